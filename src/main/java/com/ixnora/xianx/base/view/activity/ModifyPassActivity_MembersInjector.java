/*
 * Sets a ModifyPassActivity's mPresenter from a stored Provider of ModifyPassPresenter. The
 * presenter is requested lazily, inside injectMembers, rather than when create builds the
 * injector.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.ModifyPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPassActivity_MembersInjector implements MembersInjector<ModifyPassActivity> {
  private final Provider<ModifyPassPresenter> mPresenterProvider;

  public ModifyPassActivity_MembersInjector(Provider<ModifyPassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPassActivity> create(Provider<ModifyPassPresenter> mPresenterProvider) {
    return new ModifyPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPassActivity instance) {
    // Passing null throws a NullPointerException first, so the provider is never asked for a
    // presenter in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
