/*
 * Sets the repository manager and Gson on an existing SearchResultModel, using the pair of
 * providers passed to create or to the constructor.
 */
package com.ixnora.xianx.base.model;

import com.google.gson.Gson;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultModel_MembersInjector
    implements MembersInjector<SearchResultModel> {
  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SearchResultModel_MembersInjector(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SearchResultModel> create(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new SearchResultModel_MembersInjector(mRepositoryManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SearchResultModel instance) {
    // Null input throws NullPointerException with a fixed message, instead of failing later on a
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both writes go straight to fields of SearchResultModel, which therefore must not be private.
    // Calling this a second time simply overwrites them.
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.gson = gsonProvider.get();
  }
}
