/*
 * Exposes CommodityDetailModule.provideModel as a Factory of CommodityDetailContract.IModel. A get
 * call asks the CommodityDetailModel provider for a value, gives it to the module, and returns the
 * answer once it is known to be non-null.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.CommodityDetailContract;
import com.ixnora.xianx.base.model.CommodityDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommodityDetailModule_ProvideModelFactory
    implements Factory<CommodityDetailContract.IModel> {
  private final CommodityDetailModule module;

  private final Provider<CommodityDetailModel> modelProvider;

  public CommodityDetailModule_ProvideModelFactory(
      CommodityDetailModule module, Provider<CommodityDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommodityDetailContract.IModel get() {
    // If provideModel returns null, the call ends in a NullPointerException instead of a null
    // model.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommodityDetailContract.IModel> create(
      CommodityDetailModule module, Provider<CommodityDetailModel> modelProvider) {
    return new CommodityDetailModule_ProvideModelFactory(module, modelProvider);
  }
}
