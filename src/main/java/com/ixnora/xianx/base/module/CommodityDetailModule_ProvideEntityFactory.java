/*
 * Returns CommodityDetailModule.provideEntity through Dagger's Factory interface, calling the
 * module afresh on each get and rejecting null.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.GlobalPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityDetailModule_ProvideEntityFactory implements Factory<GlobalPageEntity> {
  private final CommodityDetailModule module;

  public CommodityDetailModule_ProvideEntityFactory(CommodityDetailModule module) {
    this.module = module;
  }

  @Override
  public GlobalPageEntity get() {
    // Preconditions.checkNotNull passes a non-null entity through unchanged and otherwise throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalPageEntity> create(CommodityDetailModule module) {
    return new CommodityDetailModule_ProvideEntityFactory(module);
  }
}
