/*
 * Provides OrderSettlementContract.IView by calling provideView on the stored
 * OrderSettlementModule each time get runs.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderSettlementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSettlementModule_ProvideViewFactory implements Factory<OrderSettlementContract.IView> {
  private final OrderSettlementModule module;

  public OrderSettlementModule_ProvideViewFactory(OrderSettlementModule module) {
    this.module = module;
  }

  @Override
  public OrderSettlementContract.IView get() {
    // A null result is turned into a NullPointerException with the message below; any other view
    // is returned as the module gave it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderSettlementContract.IView> create(OrderSettlementModule module) {
    return new OrderSettlementModule_ProvideViewFactory(module);
  }
}
