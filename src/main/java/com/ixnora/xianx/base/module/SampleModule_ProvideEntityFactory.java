/*
 * Supplies a SamplePageEntity by delegating to SampleModule.provideEntity. Create and the
 * constructor only store the module.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.SamplePageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SampleModule_ProvideEntityFactory implements Factory<SamplePageEntity> {
  private final SampleModule module;

  public SampleModule_ProvideEntityFactory(SampleModule module) {
    this.module = module;
  }

  @Override
  public SamplePageEntity get() {
    // Each get calls the module anew. If provideEntity returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SamplePageEntity> create(SampleModule module) {
    return new SampleModule_ProvideEntityFactory(module);
  }
}
