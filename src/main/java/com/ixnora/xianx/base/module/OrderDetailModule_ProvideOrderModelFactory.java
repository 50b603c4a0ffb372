/*
 * Supplies the OrderListFragmentContract.IModel binding from within OrderDetailModule. An
 * OrderListFragmentModel from its provider goes through provideOrderModel and comes back typed as
 * the list contract, so the detail presenter factory can receive a list model alongside its own.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderListFragmentContract;
import com.ixnora.xianx.base.model.OrderListFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderModelFactory implements Factory<OrderListFragmentContract.IModel> {
  private final OrderDetailModule module;

  private final Provider<OrderListFragmentModel> modelProvider;

  public OrderDetailModule_ProvideOrderModelFactory(OrderDetailModule module,
      Provider<OrderListFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListFragmentContract.IModel get() {
    // Each get fetches a new value from the provider and calls the module again. A null result
    // throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListFragmentContract.IModel> create(OrderDetailModule module,
      Provider<OrderListFragmentModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderModelFactory(module, modelProvider);
  }
}
