/*
 * Fills an AccountStoreActivity's mPresenter through Dagger's MembersInjector contract: the
 * provider kept at construction (or via create) is asked for an AccountStorePresenter on each
 * injectMembers call, and the result is assigned to the activity.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.AccountStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountStoreActivity_MembersInjector implements MembersInjector<AccountStoreActivity> {
  private final Provider<AccountStorePresenter> mPresenterProvider;

  public AccountStoreActivity_MembersInjector(Provider<AccountStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountStoreActivity> create(Provider<AccountStorePresenter> mPresenterProvider) {
    return new AccountStoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountStoreActivity instance) {
    // A null activity fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
