/*
 * Bridges CommonWebViewModule.provideModel into a Factory of CommonWebViewContract.IModel. Per
 * get, a CommonWebViewModel comes from the provider and goes through the module, and the non-null
 * result is returned.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.CommonWebViewContract;
import com.ixnora.xianx.base.model.CommonWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonWebViewModule_ProvideModelFactory
    implements Factory<CommonWebViewContract.IModel> {
  private final CommonWebViewModule module;

  private final Provider<CommonWebViewModel> modelProvider;

  public CommonWebViewModule_ProvideModelFactory(
      CommonWebViewModule module, Provider<CommonWebViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonWebViewContract.IModel get() {
    // The provider is read first, so if it throws, provideModel never runs. A null from
    // provideModel raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonWebViewContract.IModel> create(
      CommonWebViewModule module, Provider<CommonWebViewModel> modelProvider) {
    return new CommonWebViewModule_ProvideModelFactory(module, modelProvider);
  }
}
