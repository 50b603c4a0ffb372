/*
 * Fills the two injectable fields of an already constructed ReturnOrderFragmentModel, implementing
 * Dagger's MembersInjector. The static create method wraps a repository-manager provider and a
 * Gson provider, and each injectMembers call then pulls one value from each provider and writes it
 * straight onto the instance.
 */
package com.ixnora.xianx.base.model;

import com.google.gson.Gson;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOrderFragmentModel_MembersInjector
    implements MembersInjector<ReturnOrderFragmentModel> {
  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ReturnOrderFragmentModel_MembersInjector(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReturnOrderFragmentModel> create(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new ReturnOrderFragmentModel_MembersInjector(
        mRepositoryManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ReturnOrderFragmentModel instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.gson = gsonProvider.get();
  }
}
