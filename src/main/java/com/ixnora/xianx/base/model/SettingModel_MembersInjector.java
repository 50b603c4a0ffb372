/*
 * Fills a constructed SettingModel with a RepositoryManager and a Gson instance, so that a factory
 * or caller can finish an object it created itself.
 */
package com.ixnora.xianx.base.model;

import com.google.gson.Gson;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingModel_MembersInjector implements MembersInjector<SettingModel> {
  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public SettingModel_MembersInjector(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SettingModel> create(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new SettingModel_MembersInjector(mRepositoryManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SettingModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every call rather than once at construction, so each injection
    // reflects whatever the providers currently yield. On null input, neither provider is queried.
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.gson = gsonProvider.get();
  }
}
