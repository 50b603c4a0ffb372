/*
 * Lets CategoryModule supply an AccountStoreContract.IModel. Every get obtains an
 * AccountStoreModel from the provider, passes it to provideStoreModel, and returns the result
 * after a null check.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.AccountStoreContract;
import com.ixnora.xianx.base.model.AccountStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideStoreModelFactory
    implements Factory<AccountStoreContract.IModel> {
  private final CategoryModule module;

  /**
   * Same AccountStoreModel type that AccountStoreModule_ProvideModelFactory consumes, so both
   * modules build the store model from one kind of source.
   */
  private final Provider<AccountStoreModel> modelProvider;

  public CategoryModule_ProvideStoreModelFactory(
      CategoryModule module, Provider<AccountStoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountStoreContract.IModel get() {
    return Preconditions.checkNotNull(
        module.provideStoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountStoreContract.IModel> create(
      CategoryModule module, Provider<AccountStoreModel> modelProvider) {
    return new CategoryModule_ProvideStoreModelFactory(module, modelProvider);
  }
}
