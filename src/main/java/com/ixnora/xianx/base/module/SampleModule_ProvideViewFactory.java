/*
 * Provides SampleContract.IView by passing every get call to the stored SampleModule's
 * provideView.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.SampleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SampleModule_ProvideViewFactory implements Factory<SampleContract.IView> {
  private final SampleModule module;

  public SampleModule_ProvideViewFactory(SampleModule module) {
    this.module = module;
  }

  @Override
  public SampleContract.IView get() {
    // Each call asks the module again, and a null view raises a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SampleContract.IView> create(SampleModule module) {
    return new SampleModule_ProvideViewFactory(module);
  }
}
