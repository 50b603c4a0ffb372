/*
 * Supplies CommonWebViewContract.IView by asking the held CommonWebViewModule for it on every get.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.CommonWebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonWebViewModule_ProvideViewFactory implements Factory<CommonWebViewContract.IView> {
  private final CommonWebViewModule module;

  public CommonWebViewModule_ProvideViewFactory(CommonWebViewModule module) {
    this.module = module;
  }

  @Override
  public CommonWebViewContract.IView get() {
    // No instance is kept here, so each get calls provideView again. A null return is turned into
    // a NullPointerException rather than passed on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonWebViewContract.IView> create(CommonWebViewModule module) {
    return new CommonWebViewModule_ProvideViewFactory(module);
  }
}
