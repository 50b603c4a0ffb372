/*
 * Provides MainContract.IView by asking the MainModule it holds, anew on each get call.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory<MainContract.IView> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.IView get() {
    // The view is returned unchanged unless it is null, in which case checkNotNull throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.IView> create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }
}
