/*
 * Supplies ReturnOrderContract.IView by calling provideView on the ReturnOrderModule held since
 * construction.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ReturnOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOrderModule_ProvideViewFactory implements Factory<ReturnOrderContract.IView> {
  private final ReturnOrderModule module;

  public ReturnOrderModule_ProvideViewFactory(ReturnOrderModule module) {
    this.module = module;
  }

  @Override
  public ReturnOrderContract.IView get() {
    // No view is cached between calls. A null from the module ends in a NullPointerException with
    // this text.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnOrderContract.IView> create(ReturnOrderModule module) {
    return new ReturnOrderModule_ProvideViewFactory(module);
  }
}
