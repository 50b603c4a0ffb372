/*
 * Provides SearchResultContract.IView by calling provideView on the SearchResultModule passed to
 * the constructor or to create.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.SearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultModule_ProvideViewFactory implements Factory<SearchResultContract.IView> {
  private final SearchResultModule module;

  public SearchResultModule_ProvideViewFactory(SearchResultModule module) {
    this.module = module;
  }

  @Override
  public SearchResultContract.IView get() {
    // Nothing is remembered between calls, so provideView runs on each get. A null return fails
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultContract.IView> create(SearchResultModule module) {
    return new SearchResultModule_ProvideViewFactory(module);
  }
}
