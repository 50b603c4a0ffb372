/*
 * Wraps LaunchModule.provideModel as a Factory for LaunchContract.IModel, feeding it the
 * LaunchModel that modelProvider yields on each get().
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.LaunchContract;
import com.ixnora.xianx.base.model.LaunchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_ProvideModelFactory implements Factory<LaunchContract.IModel> {
  private final LaunchModule module;

  private final Provider<LaunchModel> modelProvider;

  public LaunchModule_ProvideModelFactory(LaunchModule module,
      Provider<LaunchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LaunchContract.IModel get() {
    // modelProvider.get() runs before provideModel; if the module returns null, checkNotNull
    // throws NullPointerException with the given message, so get() does not hand back null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LaunchContract.IModel> create(LaunchModule module,
      Provider<LaunchModel> modelProvider) {
    return new LaunchModule_ProvideModelFactory(module, modelProvider);
  }
}
