/*
 * Supplies page data for the search-result module: get delegates to
 * SearchResultModule.provideEntity, whose type is SearchPageEntity. This is the same type the
 * SearchModule entity factory returns.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.SearchPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultModule_ProvideEntityFactory implements Factory<SearchPageEntity> {
  private final SearchResultModule module;

  public SearchResultModule_ProvideEntityFactory(SearchResultModule module) {
    this.module = module;
  }

  @Override
  public SearchPageEntity get() {
    // The module is asked on every get. A null is rejected by checkNotNull with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPageEntity> create(SearchResultModule module) {
    return new SearchResultModule_ProvideEntityFactory(module);
  }
}
