/*
 * Sets CategoryFragment.mPresenter from a held Provider. The constructor and create only store the
 * provider, and each injectMembers call fetches a CategoryPresenter and assigns it to the given
 * fragment.
 */
package com.ixnora.xianx.base.view.fragment;

import com.ixnora.xianx.base.presenter.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> mPresenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(Provider<CategoryPresenter> mPresenterProvider) {
    return new CategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // A null fragment is rejected before the provider is asked, so no presenter is obtained for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
