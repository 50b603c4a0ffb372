/*
 * Supplies an OrderDetailPageEntity by passing each get call on to
 * OrderDetailModule.provideEntity, which takes no inputs.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.OrderDetailPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideEntityFactory implements Factory<OrderDetailPageEntity> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideEntityFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailPageEntity get() {
    // The module is called again on every get, and a null result becomes a NullPointerException
    // carrying the quoted message.
    return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailPageEntity> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideEntityFactory(module);
  }
}
