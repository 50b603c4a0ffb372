/*
 * Supplies SearchContract.IView to injection sites through the held SearchModule, once per get
 * call.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideViewFactory implements Factory<SearchContract.IView> {
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.IView get() {
    // A non-null view passes straight through. A null result makes checkNotNull throw a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.IView> create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }
}
