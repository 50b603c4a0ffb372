/*
 * Supplies OrderListFragmentContract.IView by passing every get call to the stored
 * OrderListFragmentModule's provideView; create only builds the wrapper.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderListFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListFragmentModule_ProvideViewFactory implements Factory<OrderListFragmentContract.IView> {
  private final OrderListFragmentModule module;

  public OrderListFragmentModule_ProvideViewFactory(OrderListFragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderListFragmentContract.IView get() {
    // Nothing is cached here, so each injection calls the module again. A null from provideView
    // fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListFragmentContract.IView> create(OrderListFragmentModule module) {
    return new OrderListFragmentModule_ProvideViewFactory(module);
  }
}
