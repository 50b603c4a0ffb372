/*
 * Turns a SampleModel into SampleContract.IModel. Get takes a model from modelProvider, passes it
 * to SampleModule.provideModel and returns the non-null result.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.SampleContract;
import com.ixnora.xianx.base.model.SampleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SampleModule_ProvideModelFactory implements Factory<SampleContract.IModel> {
  private final SampleModule module;

  private final Provider<SampleModel> modelProvider;

  public SampleModule_ProvideModelFactory(
      SampleModule module, Provider<SampleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SampleContract.IModel get() {
    // The provider is consulted on every get, before the module. A null from provideModel throws a
    // NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SampleContract.IModel> create(
      SampleModule module, Provider<SampleModel> modelProvider) {
    return new SampleModule_ProvideModelFactory(module, modelProvider);
  }
}
