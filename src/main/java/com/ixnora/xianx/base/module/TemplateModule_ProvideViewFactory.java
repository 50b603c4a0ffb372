/*
 * Supplies TemplateContract.IView by passing every get call to the TemplateModule given at
 * construction.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.TemplateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateModule_ProvideViewFactory implements Factory<TemplateContract.IView> {
  private final TemplateModule module;

  public TemplateModule_ProvideViewFactory(TemplateModule module) {
    this.module = module;
  }

  @Override
  public TemplateContract.IView get() {
    // The module's view is returned as it is unless it is null, in which case checkNotNull throws
    // a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplateContract.IView> create(TemplateModule module) {
    return new TemplateModule_ProvideViewFactory(module);
  }
}
