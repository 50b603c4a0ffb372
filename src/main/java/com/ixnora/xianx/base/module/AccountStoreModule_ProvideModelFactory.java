/*
 * Turns AccountStoreModule.provideModel into a Factory for AccountStoreContract.IModel. Each get
 * first pulls an AccountStoreModel from the stored provider, then passes it to the module and
 * returns what the module gives back.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.AccountStoreContract;
import com.ixnora.xianx.base.model.AccountStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStoreModule_ProvideModelFactory
    implements Factory<AccountStoreContract.IModel> {
  private final AccountStoreModule module;

  /**
   * Read once per get call and never in the constructor, so the model need not exist when this
   * factory is built.
   */
  private final Provider<AccountStoreModel> modelProvider;

  public AccountStoreModule_ProvideModelFactory(
      AccountStoreModule module, Provider<AccountStoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountStoreContract.IModel get() {
    // A null from provideModel ends in a NullPointerException instead of a null model.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountStoreContract.IModel> create(
      AccountStoreModule module, Provider<AccountStoreModel> modelProvider) {
    return new AccountStoreModule_ProvideModelFactory(module, modelProvider);
  }
}
