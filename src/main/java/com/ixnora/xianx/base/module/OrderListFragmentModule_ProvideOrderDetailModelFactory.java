/*
 * Supplies the OrderDetailContract.IModel binding from within OrderListFragmentModule. An
 * OrderDetailModel from its provider goes through provideOrderDetailModel and comes back typed as
 * the detail contract, which the list fragment presenter factory takes as its third argument.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderDetailContract;
import com.ixnora.xianx.base.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListFragmentModule_ProvideOrderDetailModelFactory implements Factory<OrderDetailContract.IModel> {
  private final OrderListFragmentModule module;

  private final Provider<OrderDetailModel> modelProvider;

  public OrderListFragmentModule_ProvideOrderDetailModelFactory(OrderListFragmentModule module,
      Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.IModel get() {
    // Every get pulls a fresh value and calls the module again. A null result throws
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideOrderDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.IModel> create(OrderListFragmentModule module,
      Provider<OrderDetailModel> modelProvider) {
    return new OrderListFragmentModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }
}
