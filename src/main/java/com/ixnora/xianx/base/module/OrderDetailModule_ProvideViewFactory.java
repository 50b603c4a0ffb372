/*
 * Provides OrderDetailContract.IView for the graph by calling provideView on its OrderDetailModule
 * each time a view is requested.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideViewFactory implements Factory<OrderDetailContract.IView> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.IView get() {
    // A non-null view passes straight through; a null one makes checkNotNull throw a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.IView> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideViewFactory(module);
  }
}
