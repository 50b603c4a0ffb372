/*
 * Supplies AccountStoreContract.IView by passing every get call to the held AccountStoreModule's
 * provideView; create only wraps the module in a new factory.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.AccountStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountStoreModule_ProvideViewFactory implements Factory<AccountStoreContract.IView> {
  private final AccountStoreModule module;

  public AccountStoreModule_ProvideViewFactory(AccountStoreModule module) {
    this.module = module;
  }

  @Override
  public AccountStoreContract.IView get() {
    // Nothing is cached, so each call reaches provideView again, and a null result becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountStoreContract.IView> create(AccountStoreModule module) {
    return new AccountStoreModule_ProvideViewFactory(module);
  }
}
