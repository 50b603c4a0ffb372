/*
 * Adapts a ReturnOrderModel into the ReturnOrderContract.IModel that callers ask for. Get pulls a
 * model from modelProvider, hands it to the module's provideModel and rejects a null result.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ReturnOrderContract;
import com.ixnora.xianx.base.model.ReturnOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnOrderModule_ProvideModelFactory implements Factory<ReturnOrderContract.IModel> {
  private final ReturnOrderModule module;

  private final Provider<ReturnOrderModel> modelProvider;

  public ReturnOrderModule_ProvideModelFactory(
      ReturnOrderModule module, Provider<ReturnOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReturnOrderContract.IModel get() {
    // modelProvider.get() runs first, so a failure there means provideModel is never reached. A
    // null returned by provideModel throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnOrderContract.IModel> create(
      ReturnOrderModule module, Provider<ReturnOrderModel> modelProvider) {
    return new ReturnOrderModule_ProvideModelFactory(module, modelProvider);
  }
}
