/*
 * Hands out CategoryContract.IView for injection by calling provideView on the CategoryModule it
 * was built with.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.CategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideViewFactory implements Factory<CategoryContract.IView> {
  private final CategoryModule module;

  public CategoryModule_ProvideViewFactory(CategoryModule module) {
    this.module = module;
  }

  @Override
  public CategoryContract.IView get() {
    // Each call asks the module again. If the module returns null, checkNotNull throws a
    // NullPointerException with this message instead of injecting it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryContract.IView> create(CategoryModule module) {
    return new CategoryModule_ProvideViewFactory(module);
  }
}
