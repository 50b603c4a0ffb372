/*
 * Supplies a TemplatePageEntity by delegating to ReturnOrderModule.provideEntity. Build it with
 * create or the constructor, then call get.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.TemplatePageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOrderModule_ProvideEntityFactory implements Factory<TemplatePageEntity> {
  private final ReturnOrderModule module;

  public ReturnOrderModule_ProvideEntityFactory(ReturnOrderModule module) {
    this.module = module;
  }

  @Override
  public TemplatePageEntity get() {
    // Nothing is cached here, so each get asks the module again. A null result makes checkNotNull
    // throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplatePageEntity> create(ReturnOrderModule module) {
    return new ReturnOrderModule_ProvideEntityFactory(module);
  }
}
