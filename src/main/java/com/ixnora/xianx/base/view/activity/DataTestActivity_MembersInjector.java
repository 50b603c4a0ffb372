/*
 * Supplies DataTestActivity's mPresenter from a Provider of DataTestPresenter kept in a final
 * field. Construction only stores the provider, and injectMembers does the one assignment.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.DataTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataTestActivity_MembersInjector implements MembersInjector<DataTestActivity> {
  private final Provider<DataTestPresenter> mPresenterProvider;

  public DataTestActivity_MembersInjector(Provider<DataTestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataTestActivity> create(Provider<DataTestPresenter> mPresenterProvider) {
    return new DataTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataTestActivity instance) {
    // Null is rejected with a NullPointerException before the provider is touched, so a failed
    // call obtains no presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
