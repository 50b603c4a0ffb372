/*
 * Provides MineContract.IView by passing each get call to the stored MineModule's provideView.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideViewFactory implements Factory<MineContract.IView> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.IView get() {
    // No value is remembered between calls. If provideView returns null, a NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.IView> create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }
}
