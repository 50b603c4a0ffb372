/*
 * Delivers a DataTestPageEntity by calling DataTestModule.provideEntity on each get and rejecting
 * null. Only the module reference is held.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.DataTestPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataTestModule_ProvideEntityFactory implements Factory<DataTestPageEntity> {
  private final DataTestModule module;

  public DataTestModule_ProvideEntityFactory(DataTestModule module) {
    this.module = module;
  }

  @Override
  public DataTestPageEntity get() {
    // A null from provideEntity becomes a NullPointerException with the message below rather than
    // a null entity.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataTestPageEntity> create(DataTestModule module) {
    return new DataTestModule_ProvideEntityFactory(module);
  }
}
