/*
 * Wraps a SettingModel as SettingContract.IModel. Get takes a model from modelProvider, passes it
 * to SettingModule.provideModel and returns the result once it is known to be non-null.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.SettingContract;
import com.ixnora.xianx.base.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideModelFactory implements Factory<SettingContract.IModel> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideModelFactory(
      SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.IModel get() {
    // The provider runs before the module on every call, so a failure there skips provideModel. A
    // null from provideModel throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.IModel> create(
      SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideModelFactory(module, modelProvider);
  }
}
