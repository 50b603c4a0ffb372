/*
 * Lets a MineContract.IModel be obtained through LoginModule: get() takes a MineModel from
 * modelProvider and passes it to provideMineModel, returning the module's result.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.MineContract;
import com.ixnora.xianx.base.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideMineModelFactory implements Factory<MineContract.IModel> {
  private final LoginModule module;

  private final Provider<MineModel> modelProvider;

  public LoginModule_ProvideMineModelFactory(LoginModule module,
      Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.IModel get() {
    // The MineModel is fetched before the module call; a null return from provideMineModel throws
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideMineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.IModel> create(LoginModule module,
      Provider<MineModel> modelProvider) {
    return new LoginModule_ProvideMineModelFactory(module, modelProvider);
  }
}
