/*
 * Supplies a SearchPageEntity by delegating to SearchModule.provideEntity. The factory itself
 * holds nothing but the module.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.SearchPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideEntityFactory implements Factory<SearchPageEntity> {
  private final SearchModule module;

  public SearchModule_ProvideEntityFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchPageEntity get() {
    // There is no caching, so every get reaches the module. A null result makes checkNotNull throw
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPageEntity> create(SearchModule module) {
    return new SearchModule_ProvideEntityFactory(module);
  }
}
