/*
 * Supplies the OrderDetailContract.IModel binding by taking a concrete OrderDetailModel from its
 * provider and passing it through OrderDetailModule.provideModel, so callers see only the contract
 * type.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderDetailContract;
import com.ixnora.xianx.base.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideModelFactory implements Factory<OrderDetailContract.IModel> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideModelFactory(OrderDetailModule module,
      Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.IModel get() {
    // The model provider is asked first, then the module method. A null from the module throws
    // NullPointerException with the quoted message, and nothing is cached between calls.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.IModel> create(OrderDetailModule module,
      Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideModelFactory(module, modelProvider);
  }
}
