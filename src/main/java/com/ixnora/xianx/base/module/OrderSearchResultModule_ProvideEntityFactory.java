/*
 * Supplies the TemplatePageEntity bound by OrderSearchResultModule by passing each get on to
 * provideEntity, which needs no inputs.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.TemplatePageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSearchResultModule_ProvideEntityFactory implements Factory<TemplatePageEntity> {
  private final OrderSearchResultModule module;

  public OrderSearchResultModule_ProvideEntityFactory(OrderSearchResultModule module) {
    this.module = module;
  }

  @Override
  public TemplatePageEntity get() {
    // The module method runs on every get, and a null result raises NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplatePageEntity> create(OrderSearchResultModule module) {
    return new OrderSearchResultModule_ProvideEntityFactory(module);
  }
}
