/*
 * Assigns the mPresenter of an OrderSuccessActivity from the Provider of OrderSuccessPresenter
 * given at construction. Nothing is fetched until injectMembers is called.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.OrderSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSuccessActivity_MembersInjector implements MembersInjector<OrderSuccessActivity> {
  private final Provider<OrderSuccessPresenter> mPresenterProvider;

  public OrderSuccessActivity_MembersInjector(Provider<OrderSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSuccessActivity> create(Provider<OrderSuccessPresenter> mPresenterProvider) {
    return new OrderSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSuccessActivity instance) {
    // Null targets are refused with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
