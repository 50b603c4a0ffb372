/*
 * Populates the injected fields of an existing MainModel. injectMembers queries each Provider
 * every time it runs and assigns the results to mRepositoryManager and gson.
 */
package com.ixnora.xianx.base.model;

import com.google.gson.Gson;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public MainModel_MembersInjector(Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainModel> create(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new MainModel_MembersInjector(mRepositoryManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    // A null reference fails with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are replaced on every call, and provider scope decides whether the objects are
    // shared.
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.gson = gsonProvider.get();
  }
}
