/*
 * Gives a ReturnOrderDetailActivity its ReturnOrderDetailPresenter. The Provider is saved in a
 * final field when the injector is built, and it is queried only when injectMembers runs on a
 * non-null activity.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.ReturnOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOrderDetailActivity_MembersInjector implements MembersInjector<ReturnOrderDetailActivity> {
  private final Provider<ReturnOrderDetailPresenter> mPresenterProvider;

  public ReturnOrderDetailActivity_MembersInjector(Provider<ReturnOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnOrderDetailActivity> create(Provider<ReturnOrderDetailPresenter> mPresenterProvider) {
    return new ReturnOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the provider again and replaces whatever presenter the field held before.
    instance.mPresenter = mPresenterProvider.get();
  }
}
