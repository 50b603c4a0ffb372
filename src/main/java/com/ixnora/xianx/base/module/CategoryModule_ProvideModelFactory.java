/*
 * Wraps CategoryModule.provideModel as a Factory of CategoryContract.IModel. A CategoryModel is
 * taken from the injected provider on every get, handed to the module, and the module's non-null
 * result is returned.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.CategoryContract;
import com.ixnora.xianx.base.model.CategoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideModelFactory
    implements Factory<CategoryContract.IModel> {
  private final CategoryModule module;

  private final Provider<CategoryModel> modelProvider;

  public CategoryModule_ProvideModelFactory(
      CategoryModule module, Provider<CategoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoryContract.IModel get() {
    // The provider is queried before the module, so a failure there means provideModel is never
    // called.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryContract.IModel> create(
      CategoryModule module, Provider<CategoryModel> modelProvider) {
    return new CategoryModule_ProvideModelFactory(module, modelProvider);
  }
}
