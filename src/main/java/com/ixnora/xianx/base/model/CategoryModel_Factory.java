/*
 * Produces CategoryModel instances for injection. get builds a new model with the no-argument
 * constructor and passes it through the held MembersInjector, which returns it with its fields
 * filled.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryModel_Factory implements Factory<CategoryModel> {
  private final MembersInjector<CategoryModel> categoryModelMembersInjector;

  public CategoryModel_Factory(MembersInjector<CategoryModel> categoryModelMembersInjector) {
    this.categoryModelMembersInjector = categoryModelMembersInjector;
  }

  @Override
  public CategoryModel get() {
    // Each call creates a separate instance; there is no caching.
    return MembersInjectors.injectMembers(categoryModelMembersInjector, new CategoryModel());
  }

  public static Factory<CategoryModel> create(
      MembersInjector<CategoryModel> categoryModelMembersInjector) {
    return new CategoryModel_Factory(categoryModelMembersInjector);
  }
}
