/*
 * Supplies ReturnOrderDetailContract.IView by passing every get call to the stored
 * ReturnOrderDetailModule's provideView.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ReturnOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOrderDetailModule_ProvideViewFactory implements Factory<ReturnOrderDetailContract.IView> {
  private final ReturnOrderDetailModule module;

  public ReturnOrderDetailModule_ProvideViewFactory(ReturnOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ReturnOrderDetailContract.IView get() {
    // The factory keeps only the module, so each call repeats provideView. A null result fails
    // with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnOrderDetailContract.IView> create(ReturnOrderDetailModule module) {
    return new ReturnOrderDetailModule_ProvideViewFactory(module);
  }
}
