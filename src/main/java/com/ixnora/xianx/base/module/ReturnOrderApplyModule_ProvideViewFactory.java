/*
 * Provides ReturnOrderApplyContract.IView to the dependency graph by calling provideView on the
 * held ReturnOrderApplyModule; create only wraps the module.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ReturnOrderApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOrderApplyModule_ProvideViewFactory implements Factory<ReturnOrderApplyContract.IView> {
  private final ReturnOrderApplyModule module;

  public ReturnOrderApplyModule_ProvideViewFactory(ReturnOrderApplyModule module) {
    this.module = module;
  }

  @Override
  public ReturnOrderApplyContract.IView get() {
    // Each get calls the module again. A null view is rejected by checkNotNull with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnOrderApplyContract.IView> create(ReturnOrderApplyModule module) {
    return new ReturnOrderApplyModule_ProvideViewFactory(module);
  }
}
