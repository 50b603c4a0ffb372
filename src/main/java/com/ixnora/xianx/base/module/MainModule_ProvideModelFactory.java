/*
 * Provides MainContract.IModel through MainModule.provideModel, passing in whatever MainModel
 * modelProvider returns at the time of each get().
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.MainContract;
import com.ixnora.xianx.base.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideModelFactory implements Factory<MainContract.IModel> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.IModel get() {
    // Order is fixed: the MainModel is obtained first, then the module runs; a null return is
    // rejected with NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.IModel> create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainModule_ProvideModelFactory(module, modelProvider);
  }
}
