/*
 * Writes a SearchResultPresenter from the held Provider into a SearchResultActivity's mPresenter.
 * The injector keeps no state other than that provider, which is stored at construction.
 */
package com.ixnora.xianx.base.view.activity;

import com.ixnora.xianx.base.presenter.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<SearchResultPresenter> mPresenterProvider;

  public SearchResultActivity_MembersInjector(Provider<SearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultActivity> create(Provider<SearchResultPresenter> mPresenterProvider) {
    return new SearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // A null activity is rejected with a NullPointerException, and no presenter is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
