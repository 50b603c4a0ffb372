/*
 * Supplies the OrderListContract.IModel binding by passing an OrderListModel from its provider
 * through OrderListModule.provideModel, which exposes it under the contract type.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderListContract;
import com.ixnora.xianx.base.model.OrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListModule_ProvideModelFactory implements Factory<OrderListContract.IModel> {
  private final OrderListModule module;

  private final Provider<OrderListModel> modelProvider;

  public OrderListModule_ProvideModelFactory(OrderListModule module,
      Provider<OrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListContract.IModel get() {
    // The provider is asked first and the module second, on every get. A null from the module
    // throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListContract.IModel> create(OrderListModule module,
      Provider<OrderListModel> modelProvider) {
    return new OrderListModule_ProvideModelFactory(module, modelProvider);
  }
}
