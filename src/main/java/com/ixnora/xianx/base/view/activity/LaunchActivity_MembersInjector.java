/*
 * Gives a LaunchActivity its LaunchPresenter. The provider passed to create or the constructor is
 * held unchanged and is read only when injectMembers is called.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.LaunchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchPresenter> mPresenterProvider;

  public LaunchActivity_MembersInjector(Provider<LaunchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<LaunchPresenter> mPresenterProvider) {
    return new LaunchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment runs only after the null check, and each call asks the provider afresh.
    instance.mPresenter = mPresenterProvider.get();
  }
}
