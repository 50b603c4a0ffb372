/*
 * Produces LaunchContract.IView by calling provideView on the stored LaunchModule every time get
 * is invoked.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.LaunchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchModule_ProvideViewFactory implements Factory<LaunchContract.IView> {
  private final LaunchModule module;

  public LaunchModule_ProvideViewFactory(LaunchModule module) {
    this.module = module;
  }

  @Override
  public LaunchContract.IView get() {
    // No caching happens at this level, and a null result throws a NullPointerException instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LaunchContract.IView> create(LaunchModule module) {
    return new LaunchModule_ProvideViewFactory(module);
  }
}
