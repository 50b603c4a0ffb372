/*
 * Exposes a SearchContract.IModel built from a SearchModel. Get fetches the model from
 * modelProvider, gives it to SearchModule.provideModel and returns the result only if it is
 * non-null.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.SearchContract;
import com.ixnora.xianx.base.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideModelFactory implements Factory<SearchContract.IModel> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideModelFactory(
      SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.IModel get() {
    // modelProvider is asked before the module on each call, so a failure there skips
    // provideModel. A null from provideModel throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.IModel> create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideModelFactory(module, modelProvider);
  }
}
