/*
 * Turns MainModule.provideEntity into a Factory for MainPageEntity; each get() calls the module
 * directly, since it takes no injected inputs.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.MainPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideEntityFactory implements Factory<MainPageEntity> {
  private final MainModule module;

  public MainModule_ProvideEntityFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainPageEntity get() {
    // Should the module return null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPageEntity> create(MainModule module) {
    return new MainModule_ProvideEntityFactory(module);
  }
}
