/*
 * Sets the mPresenter field of a CommodityDetailActivity from a Provider of
 * CommodityDetailPresenter. The constructor and the static create only store the provider, so no
 * presenter is fetched until injectMembers runs.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.CommodityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailActivity_MembersInjector implements MembersInjector<CommodityDetailActivity> {
  private final Provider<CommodityDetailPresenter> mPresenterProvider;

  public CommodityDetailActivity_MembersInjector(Provider<CommodityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommodityDetailActivity> create(Provider<CommodityDetailPresenter> mPresenterProvider) {
    return new CommodityDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommodityDetailActivity instance) {
    // A null target throws here, before the provider is asked, so no presenter is obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
