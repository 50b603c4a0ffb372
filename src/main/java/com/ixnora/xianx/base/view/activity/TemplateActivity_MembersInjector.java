/*
 * Assigns a TemplateActivity's mPresenter from a Provider of TemplatePresenter. Both create and
 * the constructor only store the provider, and the presenter is fetched lazily.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateActivity_MembersInjector implements MembersInjector<TemplateActivity> {
  private final Provider<TemplatePresenter> mPresenterProvider;

  public TemplateActivity_MembersInjector(Provider<TemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TemplateActivity> create(Provider<TemplatePresenter> mPresenterProvider) {
    return new TemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TemplateActivity instance) {
    // Null is refused with an exception before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
