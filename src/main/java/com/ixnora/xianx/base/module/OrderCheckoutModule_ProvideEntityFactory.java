/*
 * Wraps OrderCheckoutModule.provideEntity as a Factory for OrderCheckoutPageEntity; since the
 * method takes no parameters, get() just calls the module each time.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.OrderCheckoutPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCheckoutModule_ProvideEntityFactory implements Factory<OrderCheckoutPageEntity> {
  private final OrderCheckoutModule module;

  public OrderCheckoutModule_ProvideEntityFactory(OrderCheckoutModule module) {
    this.module = module;
  }

  @Override
  public OrderCheckoutPageEntity get() {
    // If provideEntity returns null, the call ends in NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCheckoutPageEntity> create(OrderCheckoutModule module) {
    return new OrderCheckoutModule_ProvideEntityFactory(module);
  }
}
