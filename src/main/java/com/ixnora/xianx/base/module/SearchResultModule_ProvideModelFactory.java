/*
 * Converts a SearchResultModel into SearchResultContract.IModel. Each get obtains a model from
 * modelProvider, passes it to SearchResultModule.provideModel and returns that result after a null
 * check.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.SearchResultContract;
import com.ixnora.xianx.base.model.SearchResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvideModelFactory implements Factory<SearchResultContract.IModel> {
  private final SearchResultModule module;

  private final Provider<SearchResultModel> modelProvider;

  public SearchResultModule_ProvideModelFactory(
      SearchResultModule module, Provider<SearchResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchResultContract.IModel get() {
    // The order matters only for failure. The provider runs first, so if it throws, provideModel
    // is skipped. A null from provideModel throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultContract.IModel> create(
      SearchResultModule module, Provider<SearchResultModel> modelProvider) {
    return new SearchResultModule_ProvideModelFactory(module, modelProvider);
  }
}
