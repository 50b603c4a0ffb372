/*
 * Supplies ReturnOrderFragment.mPresenter by querying the stored provider in injectMembers, one
 * get() per call, and the result overwrites any presenter the fragment held before. The injector
 * caches nothing, so one instance can serve any number of fragments.
 */
package com.ixnora.xianx.base.view.fragment;

import com.ixnora.xianx.base.presenter.ReturnOrderFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOrderFragment_MembersInjector implements MembersInjector<ReturnOrderFragment> {
  private final Provider<ReturnOrderFragmentPresenter> mPresenterProvider;

  public ReturnOrderFragment_MembersInjector(Provider<ReturnOrderFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnOrderFragment> create(Provider<ReturnOrderFragmentPresenter> mPresenterProvider) {
    return new ReturnOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
