/*
 * Supplies the OrderListFragmentContract.IModel binding. An OrderListFragmentModel taken from its
 * provider is passed to OrderListFragmentModule.provideModel, which returns it under the contract
 * type that the presenter factories ask for.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderListFragmentContract;
import com.ixnora.xianx.base.model.OrderListFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListFragmentModule_ProvideModelFactory implements Factory<OrderListFragmentContract.IModel> {
  private final OrderListFragmentModule module;

  private final Provider<OrderListFragmentModel> modelProvider;

  public OrderListFragmentModule_ProvideModelFactory(OrderListFragmentModule module,
      Provider<OrderListFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListFragmentContract.IModel get() {
    // The concrete model is fetched before the module call, and each get repeats both steps. A
    // null return throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListFragmentContract.IModel> create(OrderListFragmentModule module,
      Provider<OrderListFragmentModel> modelProvider) {
    return new OrderListFragmentModule_ProvideModelFactory(module, modelProvider);
  }
}
