/*
 * Provides ShoppingCartContract.IView to the dependency graph by calling provideView on the held
 * ShoppingCartModule each time.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ShoppingCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProvideViewFactory implements Factory<ShoppingCartContract.IView> {
  private final ShoppingCartModule module;

  public ShoppingCartModule_ProvideViewFactory(ShoppingCartModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartContract.IView get() {
    // The factory caches nothing, so repeated injections repeat provideView. A null view is
    // refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCartContract.IView> create(ShoppingCartModule module) {
    return new ShoppingCartModule_ProvideViewFactory(module);
  }
}
