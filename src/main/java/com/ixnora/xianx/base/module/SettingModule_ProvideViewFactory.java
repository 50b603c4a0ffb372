/*
 * Supplies SettingContract.IView by passing each get call to the stored SettingModule's
 * provideView.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideViewFactory implements Factory<SettingContract.IView> {
  private final SettingModule module;

  public SettingModule_ProvideViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.IView get() {
    // The module is asked again on every call. If it returns null, a NullPointerException with the
    // text shown is thrown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.IView> create(SettingModule module) {
    return new SettingModule_ProvideViewFactory(module);
  }
}
