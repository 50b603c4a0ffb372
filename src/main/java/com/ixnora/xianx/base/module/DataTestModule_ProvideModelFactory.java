/*
 * Wraps DataTestModule.provideModel as a Factory of DataTestContract.IModel. Each get fetches a
 * DataTestModel from the provider, passes it to the module, and returns the result once it is
 * checked for null.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.DataTestContract;
import com.ixnora.xianx.base.model.DataTestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataTestModule_ProvideModelFactory implements Factory<DataTestContract.IModel> {
  private final DataTestModule module;

  private final Provider<DataTestModel> modelProvider;

  public DataTestModule_ProvideModelFactory(
      DataTestModule module, Provider<DataTestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataTestContract.IModel get() {
    // The provider runs before the module, so a failing provider means provideModel is never
    // called.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataTestContract.IModel> create(
      DataTestModule module, Provider<DataTestModel> modelProvider) {
    return new DataTestModule_ProvideModelFactory(module, modelProvider);
  }
}
