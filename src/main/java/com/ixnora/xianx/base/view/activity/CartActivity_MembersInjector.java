/*
 * Gives a CartActivity its mPresenter, a TemplatePresenter, from the provider passed to create or
 * the constructor; each injectMembers call rejects a null activity, then asks the provider once
 * and assigns the result.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<TemplatePresenter> mPresenterProvider;

  public CartActivity_MembersInjector(Provider<TemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartActivity> create(Provider<TemplatePresenter> mPresenterProvider) {
    return new CartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection, so the same injector can fill many activities.
    instance.mPresenter = mPresenterProvider.get();
  }
}
