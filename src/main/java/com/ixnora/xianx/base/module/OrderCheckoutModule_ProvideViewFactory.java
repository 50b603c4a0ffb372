/*
 * Supplies OrderCheckoutContract.IView by passing each get call to the held OrderCheckoutModule.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderCheckoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCheckoutModule_ProvideViewFactory implements Factory<OrderCheckoutContract.IView> {
  private final OrderCheckoutModule module;

  public OrderCheckoutModule_ProvideViewFactory(OrderCheckoutModule module) {
    this.module = module;
  }

  @Override
  public OrderCheckoutContract.IView get() {
    // The factory stores only the module, never the view, so repeated calls repeat provideView. A
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCheckoutContract.IView> create(OrderCheckoutModule module) {
    return new OrderCheckoutModule_ProvideViewFactory(module);
  }
}
