/*
 * Exposes MineModule.provideModel as a Factory for MineContract.IModel, handing it the MineModel
 * that modelProvider returns on each get().
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.MineContract;
import com.ixnora.xianx.base.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideModelFactory implements Factory<MineContract.IModel> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.IModel get() {
    // No caching: every call fetches a new value from modelProvider and calls the module again,
    // and a null result triggers NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.IModel> create(MineModule module,
      Provider<MineModel> modelProvider) {
    return new MineModule_ProvideModelFactory(module, modelProvider);
  }
}
