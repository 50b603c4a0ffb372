/*
 * Hands out a GlobalPageEntity through Dagger's Factory interface by calling
 * AccountStoreModule.provideEntity on every get. Nothing is cached, so repeated calls reach the
 * module again.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.GlobalPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountStoreModule_ProvideEntityFactory implements Factory<GlobalPageEntity> {
  private final AccountStoreModule module;

  public AccountStoreModule_ProvideEntityFactory(AccountStoreModule module) {
    this.module = module;
  }

  @Override
  public GlobalPageEntity get() {
    // A null from provideEntity is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalPageEntity> create(AccountStoreModule module) {
    return new AccountStoreModule_ProvideEntityFactory(module);
  }
}
