/*
 * Provides OrderListContract.IView by asking the OrderListModule held since construction, once per
 * get call.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideViewFactory implements Factory<OrderListContract.IView> {
  private final OrderListModule module;

  public OrderListModule_ProvideViewFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.IView get() {
    // The module's value is returned directly unless it is null, which raises a
    // NullPointerException with the text shown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListContract.IView> create(OrderListModule module) {
    return new OrderListModule_ProvideViewFactory(module);
  }
}
