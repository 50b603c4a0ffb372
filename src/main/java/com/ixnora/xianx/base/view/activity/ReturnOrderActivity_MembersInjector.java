/*
 * Fills a ReturnOrderActivity's mPresenter with a ReturnOrderPresenter. The held Provider is the
 * only state, and it is set once, in the constructor that create calls.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.ReturnOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOrderActivity_MembersInjector implements MembersInjector<ReturnOrderActivity> {
  private final Provider<ReturnOrderPresenter> mPresenterProvider;

  public ReturnOrderActivity_MembersInjector(Provider<ReturnOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnOrderActivity> create(Provider<ReturnOrderPresenter> mPresenterProvider) {
    return new ReturnOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnOrderActivity instance) {
    // A null argument throws at once, and the provider's get is skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
