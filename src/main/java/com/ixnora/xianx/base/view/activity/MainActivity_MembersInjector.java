/*
 * Injects MainActivity's mPresenter with a MainPresenter. The Provider is stored at construction
 * and is consulted once on every injectMembers call, not before.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The result of get is written straight into the field, replacing any earlier value.
    instance.mPresenter = mPresenterProvider.get();
  }
}
