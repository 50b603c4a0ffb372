/*
 * Supplies the GlobalPageEntity that CategoryModule.provideEntity returns, checked for null,
 * whenever get is called. The factory keeps only the module reference.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.GlobalPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideEntityFactory implements Factory<GlobalPageEntity> {
  private final CategoryModule module;

  public CategoryModule_ProvideEntityFactory(CategoryModule module) {
    this.module = module;
  }

  @Override
  public GlobalPageEntity get() {
    // Each call reaches provideEntity anew, and a null return throws NullPointerException with the
    // text below.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalPageEntity> create(CategoryModule module) {
    return new CategoryModule_ProvideEntityFactory(module);
  }
}
