/*
 * Supplies an OrderListPageEntity by passing each get call on to
 * OrderListFragmentModule.provideEntity, which needs no inputs.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.OrderListPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListFragmentModule_ProvideEntityFactory implements Factory<OrderListPageEntity> {
  private final OrderListFragmentModule module;

  public OrderListFragmentModule_ProvideEntityFactory(OrderListFragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderListPageEntity get() {
    // The module is called anew on every get with no caching here, and a null from it raises
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListPageEntity> create(OrderListFragmentModule module) {
    return new OrderListFragmentModule_ProvideEntityFactory(module);
  }
}
