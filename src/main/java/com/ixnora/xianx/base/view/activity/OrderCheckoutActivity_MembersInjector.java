/*
 * Gives an OrderCheckoutActivity the OrderCheckoutPresenter produced by the stored Provider.
 * create and the constructor only record the provider, and the presenter is requested only inside
 * injectMembers.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.OrderCheckoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCheckoutActivity_MembersInjector implements MembersInjector<OrderCheckoutActivity> {
  private final Provider<OrderCheckoutPresenter> mPresenterProvider;

  public OrderCheckoutActivity_MembersInjector(Provider<OrderCheckoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCheckoutActivity> create(Provider<OrderCheckoutPresenter> mPresenterProvider) {
    return new OrderCheckoutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCheckoutActivity instance) {
    // A null target throws before get is called, so no presenter is produced for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
