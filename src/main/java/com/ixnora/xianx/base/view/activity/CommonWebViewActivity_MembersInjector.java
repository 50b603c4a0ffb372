/*
 * Fills CommonWebViewActivity's mPresenter with a CommonWebViewPresenter taken from the stored
 * Provider. The static create is a shorthand for the constructor, and both only keep the provider
 * for later use.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.CommonWebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebViewActivity_MembersInjector implements MembersInjector<CommonWebViewActivity> {
  private final Provider<CommonWebViewPresenter> mPresenterProvider;

  public CommonWebViewActivity_MembersInjector(Provider<CommonWebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonWebViewActivity> create(Provider<CommonWebViewPresenter> mPresenterProvider) {
    return new CommonWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonWebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call queries the provider again and overwrites any presenter already in
    // the field.
    instance.mPresenter = mPresenterProvider.get();
  }
}
