package com.norterix.baselib.net;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RepositoryManager instances by calling RepositoryModule.provideRepositoryManager with a
 * Gson drawn from gsonProvider. get() caches nothing itself, so each call asks the provider and
 * the module again. create is a static shortcut for the constructor.
 */
public final class RepositoryModule_ProvideRepositoryManagerFactory implements Factory<RepositoryManager> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideRepositoryManagerFactory(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RepositoryManager get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
            module.provideRepositoryManager(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepositoryManager> create(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideRepositoryManagerFactory(module, gsonProvider);
  }
}
