/*
 * Supplies a GlobalPageEntity from LaunchModule.provideEntity on each get, keeping only the module
 * reference and no cached value.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.GlobalPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchModule_ProvideEntityFactory implements Factory<GlobalPageEntity> {
  private final LaunchModule module;

  public LaunchModule_ProvideEntityFactory(LaunchModule module) {
    this.module = module;
  }

  @Override
  public GlobalPageEntity get() {
    // A null return from provideEntity throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalPageEntity> create(LaunchModule module) {
    return new LaunchModule_ProvideEntityFactory(module);
  }
}
