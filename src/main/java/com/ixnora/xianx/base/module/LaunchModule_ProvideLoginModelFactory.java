/*
 * Adapts LaunchModule's provideLoginModel into a Factory for LoginContract.IModel: every get()
 * pulls a LoginModel from modelProvider, passes it to the module, and returns what the module
 * gives back.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.LoginContract;
import com.ixnora.xianx.base.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_ProvideLoginModelFactory implements Factory<LoginContract.IModel> {
  private final LaunchModule module;

  private final Provider<LoginModel> modelProvider;

  public LaunchModule_ProvideLoginModelFactory(LaunchModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.IModel get() {
    // No result is cached here, so each call repeats both steps; a null from provideLoginModel
    // raises NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.provideLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.IModel> create(LaunchModule module,
      Provider<LoginModel> modelProvider) {
    return new LaunchModule_ProvideLoginModelFactory(module, modelProvider);
  }
}
