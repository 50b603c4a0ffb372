/*
 * Injects an OrderListActivity with the OrderListPresenter that its held Provider yields. create
 * is only a static form of the constructor and does no work of its own.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<OrderListPresenter> mPresenterProvider;

  public OrderListActivity_MembersInjector(Provider<OrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(Provider<OrderListPresenter> mPresenterProvider) {
    return new OrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // Null input throws a NullPointerException and leaves the provider unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
