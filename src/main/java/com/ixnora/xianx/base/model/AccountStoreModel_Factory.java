/*
 * Supplies AccountStoreModel instances for injection. Each get call builds a fresh model with the
 * no-argument constructor and runs it through the held MembersInjector, so callers receive an
 * object whose fields are already set.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountStoreModel_Factory implements Factory<AccountStoreModel> {
  private final MembersInjector<AccountStoreModel> accountStoreModelMembersInjector;

  public AccountStoreModel_Factory(
      MembersInjector<AccountStoreModel> accountStoreModelMembersInjector) {
    this.accountStoreModelMembersInjector = accountStoreModelMembersInjector;
  }

  @Override
  public AccountStoreModel get() {
    // Nothing is cached here, so every call returns a distinct model.
    return MembersInjectors.injectMembers(accountStoreModelMembersInjector, new AccountStoreModel());
  }

  public static Factory<AccountStoreModel> create(
      MembersInjector<AccountStoreModel> accountStoreModelMembersInjector) {
    return new AccountStoreModel_Factory(accountStoreModelMembersInjector);
  }
}
