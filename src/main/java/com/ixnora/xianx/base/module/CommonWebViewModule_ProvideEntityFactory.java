/*
 * Provides a CommonWebViewPageEntity, a page entity type distinct from GlobalPageEntity, by
 * delegating each get to CommonWebViewModule.provideEntity and refusing null.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.CommonWebViewPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonWebViewModule_ProvideEntityFactory
    implements Factory<CommonWebViewPageEntity> {
  private final CommonWebViewModule module;

  public CommonWebViewModule_ProvideEntityFactory(CommonWebViewModule module) {
    this.module = module;
  }

  @Override
  public CommonWebViewPageEntity get() {
    // Nothing is cached, so each get runs provideEntity again. A null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonWebViewPageEntity> create(CommonWebViewModule module) {
    return new CommonWebViewModule_ProvideEntityFactory(module);
  }
}
