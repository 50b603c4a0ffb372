/*
 * Turns a ShoppingCartModel into ShoppingCartContract.IModel. Get draws a model from
 * modelProvider, hands it to ShoppingCartModule.provideModel and returns that value after checking
 * it is not null.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ShoppingCartContract;
import com.ixnora.xianx.base.model.ShoppingCartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideModelFactory implements Factory<ShoppingCartContract.IModel> {
  private final ShoppingCartModule module;

  private final Provider<ShoppingCartModel> modelProvider;

  public ShoppingCartModule_ProvideModelFactory(
      ShoppingCartModule module, Provider<ShoppingCartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShoppingCartContract.IModel get() {
    // modelProvider is queried first on every call, so if it throws, provideModel never runs. A
    // null returned by provideModel throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCartContract.IModel> create(
      ShoppingCartModule module, Provider<ShoppingCartModel> modelProvider) {
    return new ShoppingCartModule_ProvideModelFactory(module, modelProvider);
  }
}
