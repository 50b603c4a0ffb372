/*
 * Exposes LoginModule.provideEntity as a Factory for GlobalPageEntity; get() needs no other
 * dependency and calls the module each time.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.GlobalPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideEntityFactory implements Factory<GlobalPageEntity> {
  private final LoginModule module;

  public LoginModule_ProvideEntityFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public GlobalPageEntity get() {
    // A null from provideEntity is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalPageEntity> create(LoginModule module) {
    return new LoginModule_ProvideEntityFactory(module);
  }
}
