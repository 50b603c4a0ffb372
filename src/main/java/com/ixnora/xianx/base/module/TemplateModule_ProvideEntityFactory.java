/*
 * Supplies a TemplatePageEntity by sending each get call to the module's provideEntity method. A
 * null return is turned into a NullPointerException by checkNotNull.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.TemplatePageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateModule_ProvideEntityFactory implements Factory<TemplatePageEntity> {
  private final TemplateModule module;

  public TemplateModule_ProvideEntityFactory(TemplateModule module) {
    this.module = module;
  }

  @Override
  public TemplatePageEntity get() {
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module, so provideEntity is not called until get.
   */
  public static Factory<TemplatePageEntity> create(TemplateModule module) {
    return new TemplateModule_ProvideEntityFactory(module);
  }
}
