/*
 * Supplies OrderSearchResultContract.IView to injection sites by calling provideView on the held
 * OrderSearchResultModule; create and the constructor build the same object.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderSearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSearchResultModule_ProvideViewFactory implements Factory<OrderSearchResultContract.IView> {
  private final OrderSearchResultModule module;

  public OrderSearchResultModule_ProvideViewFactory(OrderSearchResultModule module) {
    this.module = module;
  }

  @Override
  public OrderSearchResultContract.IView get() {
    // Each call reaches provideView again, because no view is kept in the factory. A null return
    // throws a NullPointerException instead.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderSearchResultContract.IView> create(OrderSearchResultModule module) {
    return new OrderSearchResultModule_ProvideViewFactory(module);
  }
}
