/*
 * Supplies a TemplatePageEntity for OrderListModule by passing each get on to provideEntity, which
 * takes no inputs.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.TemplatePageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideEntityFactory implements Factory<TemplatePageEntity> {
  private final OrderListModule module;

  public OrderListModule_ProvideEntityFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public TemplatePageEntity get() {
    // Runs the module method on every call, and a null result throws NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplatePageEntity> create(OrderListModule module) {
    return new OrderListModule_ProvideEntityFactory(module);
  }
}
