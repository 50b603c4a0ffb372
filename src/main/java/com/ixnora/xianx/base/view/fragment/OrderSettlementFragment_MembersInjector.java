/*
 * Gives an OrderSettlementFragment its OrderSettlementPresenter. The injector keeps only the
 * provider, and injectMembers writes the provider's result straight into the fragment's mPresenter
 * field, so that field must stay visible to this package.
 */
package com.ixnora.xianx.base.view.fragment;

import com.ixnora.xianx.base.presenter.OrderSettlementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSettlementFragment_MembersInjector implements MembersInjector<OrderSettlementFragment> {
  private final Provider<OrderSettlementPresenter> mPresenterProvider;

  public OrderSettlementFragment_MembersInjector(Provider<OrderSettlementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSettlementFragment> create(Provider<OrderSettlementPresenter> mPresenterProvider) {
    return new OrderSettlementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSettlementFragment instance) {
    // Null fragments are refused with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
