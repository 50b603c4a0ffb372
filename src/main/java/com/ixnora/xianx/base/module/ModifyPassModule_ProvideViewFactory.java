/*
 * Supplies ModifyPassContract.IView to injection by calling provideView on the ModifyPassModule
 * passed to the constructor or to create.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ModifyPassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPassModule_ProvideViewFactory implements Factory<ModifyPassContract.IView> {
  private final ModifyPassModule module;

  public ModifyPassModule_ProvideViewFactory(ModifyPassModule module) {
    this.module = module;
  }

  @Override
  public ModifyPassContract.IView get() {
    // Every get reaches the module again. A null view is refused with a NullPointerException
    // carrying the text below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPassContract.IView> create(ModifyPassModule module) {
    return new ModifyPassModule_ProvideViewFactory(module);
  }
}
