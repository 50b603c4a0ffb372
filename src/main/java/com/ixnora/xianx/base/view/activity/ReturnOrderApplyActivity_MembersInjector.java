/*
 * Injects a ReturnOrderApplyActivity with the ReturnOrderApplyPresenter returned by its stored
 * Provider. Construction, directly or through create, only keeps the provider, and injectMembers
 * performs the assignment.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.ReturnOrderApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOrderApplyActivity_MembersInjector implements MembersInjector<ReturnOrderApplyActivity> {
  private final Provider<ReturnOrderApplyPresenter> mPresenterProvider;

  public ReturnOrderApplyActivity_MembersInjector(Provider<ReturnOrderApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnOrderApplyActivity> create(Provider<ReturnOrderApplyPresenter> mPresenterProvider) {
    return new ReturnOrderApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnOrderApplyActivity instance) {
    // When instance is null a NullPointerException is thrown before the presenter is requested, so
    // nothing is obtained from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
