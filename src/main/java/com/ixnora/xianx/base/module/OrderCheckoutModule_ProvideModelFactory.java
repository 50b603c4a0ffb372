/*
 * Provides OrderCheckoutContract.IModel by passing the OrderCheckoutModel from modelProvider to
 * OrderCheckoutModule.provideModel and returning the module's result.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderCheckoutContract;
import com.ixnora.xianx.base.model.OrderCheckoutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCheckoutModule_ProvideModelFactory implements Factory<OrderCheckoutContract.IModel> {
  private final OrderCheckoutModule module;

  private final Provider<OrderCheckoutModel> modelProvider;

  public OrderCheckoutModule_ProvideModelFactory(OrderCheckoutModule module,
      Provider<OrderCheckoutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderCheckoutContract.IModel get() {
    // Each call obtains an OrderCheckoutModel first and then runs provideModel, keeping nothing
    // between calls; a null from the module is turned into NullPointerException with this message
    // rather than returned.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCheckoutContract.IModel> create(OrderCheckoutModule module,
      Provider<OrderCheckoutModel> modelProvider) {
    return new OrderCheckoutModule_ProvideModelFactory(module, modelProvider);
  }
}
