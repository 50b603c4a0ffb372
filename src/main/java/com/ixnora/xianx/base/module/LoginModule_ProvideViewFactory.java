/*
 * Yields LoginContract.IView to the dependency graph through the held LoginModule's provideView.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.IView> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.IView get() {
    // Each call goes back to the module. A null return ends in a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.IView> create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }
}
