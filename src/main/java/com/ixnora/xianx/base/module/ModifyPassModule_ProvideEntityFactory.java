/*
 * Makes ModifyPassModule.provideEntity available as a Factory for GlobalPageEntity; get() has no
 * inputs besides the module and calls it on each request.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.GlobalPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPassModule_ProvideEntityFactory implements Factory<GlobalPageEntity> {
  private final ModifyPassModule module;

  public ModifyPassModule_ProvideEntityFactory(ModifyPassModule module) {
    this.module = module;
  }

  @Override
  public GlobalPageEntity get() {
    // A null entity from the module is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalPageEntity> create(ModifyPassModule module) {
    return new ModifyPassModule_ProvideEntityFactory(module);
  }
}
