/*
 * Supplies an OrderSettlementActivity with an OrderSettlementPresenter. The Provider passed to
 * create is stored, and injectMembers both validates the target and assigns the presenter.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.OrderSettlementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSettlementActivity_MembersInjector implements MembersInjector<OrderSettlementActivity> {
  private final Provider<OrderSettlementPresenter> mPresenterProvider;

  public OrderSettlementActivity_MembersInjector(Provider<OrderSettlementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSettlementActivity> create(Provider<OrderSettlementPresenter> mPresenterProvider) {
    return new OrderSettlementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSettlementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This line runs once per call, and each time it takes a new result from the provider and
    // replaces the field's value.
    instance.mPresenter = mPresenterProvider.get();
  }
}
