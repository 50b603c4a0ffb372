/*
 * Provides ReturnOrderFragmentContract.IView for injection by asking the held
 * ReturnOrderFragmentModule each time a view is requested; create builds the same wrapper as the
 * constructor.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ReturnOrderFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOrderFragmentModule_ProvideViewFactory implements Factory<ReturnOrderFragmentContract.IView> {
  private final ReturnOrderFragmentModule module;

  public ReturnOrderFragmentModule_ProvideViewFactory(ReturnOrderFragmentModule module) {
    this.module = module;
  }

  @Override
  public ReturnOrderFragmentContract.IView get() {
    // The view is returned unchanged when non-null. A null return makes checkNotNull throw a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnOrderFragmentContract.IView> create(ReturnOrderFragmentModule module) {
    return new ReturnOrderFragmentModule_ProvideViewFactory(module);
  }
}
