/*
 * Supplies ModifyPassContract.IModel by giving ModifyPassModule.provideModel the ModifyPassModel
 * obtained from modelProvider, repeating both steps on every get().
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ModifyPassContract;
import com.ixnora.xianx.base.model.ModifyPassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPassModule_ProvideModelFactory implements Factory<ModifyPassContract.IModel> {
  private final ModifyPassModule module;

  private final Provider<ModifyPassModel> modelProvider;

  public ModifyPassModule_ProvideModelFactory(ModifyPassModule module,
      Provider<ModifyPassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyPassContract.IModel get() {
    // The ModifyPassModel is requested before provideModel runs; if the module returns null,
    // checkNotNull throws NullPointerException with this message, so callers only see a non-null
    // model.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPassContract.IModel> create(ModifyPassModule module,
      Provider<ModifyPassModel> modelProvider) {
    return new ModifyPassModule_ProvideModelFactory(module, modelProvider);
  }
}
