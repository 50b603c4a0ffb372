/*
 * Supplies OrderSuccessContract.IView by passing each get call to the OrderSuccessModule given at
 * construction.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSuccessModule_ProvideViewFactory implements Factory<OrderSuccessContract.IView> {
  private final OrderSuccessModule module;

  public OrderSuccessModule_ProvideViewFactory(OrderSuccessModule module) {
    this.module = module;
  }

  @Override
  public OrderSuccessContract.IView get() {
    // There is no caching at this level, and a null view from the module stops injection with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderSuccessContract.IView> create(OrderSuccessModule module) {
    return new OrderSuccessModule_ProvideViewFactory(module);
  }
}
