/*
 * Writes an OrderDetailPresenter into the mPresenter field of an OrderDetailActivity. The Provider
 * is held from construction and is read afresh on each injectMembers call.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Any presenter already in the field is overwritten by this assignment.
    instance.mPresenter = mPresenterProvider.get();
  }
}
