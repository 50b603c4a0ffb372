/*
 * Supplies the OrderSearchResultContract.IModel binding. An OrderSearchResultModel from its
 * provider passes through OrderSearchResultModule.provideModel and is returned under the contract
 * type, which the search result presenter factory consumes as its model.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderSearchResultContract;
import com.ixnora.xianx.base.model.OrderSearchResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSearchResultModule_ProvideModelFactory implements Factory<OrderSearchResultContract.IModel> {
  private final OrderSearchResultModule module;

  private final Provider<OrderSearchResultModel> modelProvider;

  public OrderSearchResultModule_ProvideModelFactory(OrderSearchResultModule module,
      Provider<OrderSearchResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderSearchResultContract.IModel get() {
    // Each get fetches the concrete model, then calls the module, and no result is kept. A null
    // return throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderSearchResultContract.IModel> create(OrderSearchResultModule module,
      Provider<OrderSearchResultModel> modelProvider) {
    return new OrderSearchResultModule_ProvideModelFactory(module, modelProvider);
  }
}
