/*
 * Injects ShoppingCartFragment with a ShoppingCartPresenter. The provider captured by the
 * constructor or by create is asked on every injectMembers call, and its result is assigned
 * directly to the fragment's mPresenter field.
 */
package com.ixnora.xianx.base.view.fragment;

import com.ixnora.xianx.base.presenter.ShoppingCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShoppingCartPresenter> mPresenterProvider;

  public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(Provider<ShoppingCartPresenter> mPresenterProvider) {
    return new ShoppingCartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // Passing null fails at once with NullPointerException, so no presenter is created for a
    // missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
