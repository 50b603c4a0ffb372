/*
 * Supplies CommodityDetailContract.IView to the dependency graph by calling provideView on the
 * held CommodityDetailModule; create and the constructor are two ways to build the same wrapper.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.CommodityDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityDetailModule_ProvideViewFactory implements Factory<CommodityDetailContract.IView> {
  private final CommodityDetailModule module;

  public CommodityDetailModule_ProvideViewFactory(CommodityDetailModule module) {
    this.module = module;
  }

  @Override
  public CommodityDetailContract.IView get() {
    // The module's answer is returned unchanged when it is non-null. A null stops injection with a
    // NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommodityDetailContract.IView> create(CommodityDetailModule module) {
    return new CommodityDetailModule_ProvideViewFactory(module);
  }
}
