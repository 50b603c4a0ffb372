/*
 * Creates each SearchModel with its no-argument constructor, injects it at once through the held
 * members injector, and returns the same object.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final MembersInjector<SearchModel> searchModelMembersInjector;

  public SearchModel_Factory(MembersInjector<SearchModel> searchModelMembersInjector) {
    this.searchModelMembersInjector = searchModelMembersInjector;
  }

  @Override
  public SearchModel get() {
    // A new instance is made on every call; the factory keeps no state besides the injector.
    return MembersInjectors.injectMembers(searchModelMembersInjector, new SearchModel());
  }

  public static Factory<SearchModel> create(
      MembersInjector<SearchModel> searchModelMembersInjector) {
    return new SearchModel_Factory(searchModelMembersInjector);
  }
}
