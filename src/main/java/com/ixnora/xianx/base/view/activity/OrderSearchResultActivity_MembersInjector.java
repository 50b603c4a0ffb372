/*
 * Sets the mPresenter of an OrderSearchResultActivity from a Provider of
 * OrderSearchResultPresenter. The provider is kept in a final field at construction, and its get
 * is called only during injection.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.OrderSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchResultActivity_MembersInjector implements MembersInjector<OrderSearchResultActivity> {
  private final Provider<OrderSearchResultPresenter> mPresenterProvider;

  public OrderSearchResultActivity_MembersInjector(Provider<OrderSearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSearchResultActivity> create(Provider<OrderSearchResultPresenter> mPresenterProvider) {
    return new OrderSearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchResultActivity instance) {
    // The null check runs first, so a null activity causes an exception before any presenter is
    // requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
