/*
 * Hands out SearchResultModel objects for Dagger. The get method makes a fresh instance, lets the
 * stored members injector fill its fields, and returns it; create is a static shortcut for the
 * constructor.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchResultModel_Factory implements Factory<SearchResultModel> {
  private final MembersInjector<SearchResultModel> searchResultModelMembersInjector;

  public SearchResultModel_Factory(
      MembersInjector<SearchResultModel> searchResultModelMembersInjector) {
    this.searchResultModelMembersInjector = searchResultModelMembersInjector;
  }

  @Override
  public SearchResultModel get() {
    // The injector runs on the new object before it is returned, so callers never receive it with
    // its fields still unset.
    return MembersInjectors.injectMembers(
        searchResultModelMembersInjector, new SearchResultModel());
  }

  public static Factory<SearchResultModel> create(
      MembersInjector<SearchResultModel> searchResultModelMembersInjector) {
    return new SearchResultModel_Factory(searchResultModelMembersInjector);
  }
}
