/*
 * Writes a SamplePresenter from the held provider into SampleFragment.mPresenter each time
 * injectMembers runs. create is a static shorthand for the constructor and keeps no other state.
 */
package com.ixnora.xianx.base.view.fragment;

import com.ixnora.xianx.base.presenter.SamplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleFragment_MembersInjector implements MembersInjector<SampleFragment> {
  private final Provider<SamplePresenter> mPresenterProvider;

  public SampleFragment_MembersInjector(Provider<SamplePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SampleFragment> create(Provider<SamplePresenter> mPresenterProvider) {
    return new SampleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SampleFragment instance) {
    // A null fragment stops with NullPointerException before the provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
