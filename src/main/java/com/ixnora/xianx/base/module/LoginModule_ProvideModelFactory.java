/*
 * Serves LoginContract.IModel via LoginModule.provideModel, which receives the LoginModel produced
 * by modelProvider on every get() call.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.LoginContract;
import com.ixnora.xianx.base.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.IModel> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.IModel get() {
    // Both the provider and the module are consulted on each call, nothing is kept between calls,
    // and a null result fails with NullPointerException and this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.IModel> create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideModelFactory(module, modelProvider);
  }
}
