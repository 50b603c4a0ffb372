/*
 * Injects a MinePresenter into MineFragmentOld's mPresenter. The provider is stored once, and
 * every injectMembers call takes a new get() from it, so whether fragments share a presenter
 * depends only on that provider.
 */
package com.ixnora.xianx.base.view.fragment;

import com.ixnora.xianx.base.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentOld_MembersInjector implements MembersInjector<MineFragmentOld> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineFragmentOld_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragmentOld> create(Provider<MinePresenter> mPresenterProvider) {
    return new MineFragmentOld_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragmentOld instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
