/*
 * Sets the injected fields of an existing CommonWebViewModel. injectMembers calls get on each
 * Provider every time it runs and stores the results in mRepositoryManager and gson.
 */
package com.ixnora.xianx.base.model;

import com.google.gson.Gson;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebViewModel_MembersInjector implements MembersInjector<CommonWebViewModel> {
  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CommonWebViewModel_MembersInjector(Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CommonWebViewModel> create(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new CommonWebViewModel_MembersInjector(mRepositoryManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CommonWebViewModel instance) {
    // A null reference is rejected with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether these are shared objects or new ones per call depends on the scope of the providers
    // passed in.
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.gson = gsonProvider.get();
  }
}
