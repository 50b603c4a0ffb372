/*
 * Fills OrderListFragment.mPresenter with an OrderListFragmentPresenter. create wraps the provider
 * in a new injector, and injectMembers calls get() once per fragment passed in, so injecting the
 * same fragment twice replaces its presenter.
 */
package com.ixnora.xianx.base.view.fragment;

import com.ixnora.xianx.base.presenter.OrderListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListFragmentPresenter> mPresenterProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(Provider<OrderListFragmentPresenter> mPresenterProvider) {
    return new OrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // Null input throws NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
