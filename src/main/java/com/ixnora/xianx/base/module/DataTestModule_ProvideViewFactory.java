/*
 * Supplies DataTestContract.IView to injection sites by calling DataTestModule.provideView each
 * time one is needed.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.DataTestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataTestModule_ProvideViewFactory implements Factory<DataTestContract.IView> {
  private final DataTestModule module;

  public DataTestModule_ProvideViewFactory(DataTestModule module) {
    this.module = module;
  }

  @Override
  public DataTestContract.IView get() {
    // A null from provideView is rejected with a NullPointerException holding this message; any
    // other value is returned as it is.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataTestContract.IView> create(DataTestModule module) {
    return new DataTestModule_ProvideViewFactory(module);
  }
}
