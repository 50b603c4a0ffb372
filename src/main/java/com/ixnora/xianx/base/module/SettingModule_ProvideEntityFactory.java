/*
 * Supplies a GlobalPageEntity for the setting module by delegating to SettingModule.provideEntity.
 * Only the module is stored.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.GlobalPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideEntityFactory implements Factory<GlobalPageEntity> {
  private final SettingModule module;

  public SettingModule_ProvideEntityFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public GlobalPageEntity get() {
    // Each get calls the module again. A null result makes checkNotNull throw a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalPageEntity> create(SettingModule module) {
    return new SettingModule_ProvideEntityFactory(module);
  }
}
