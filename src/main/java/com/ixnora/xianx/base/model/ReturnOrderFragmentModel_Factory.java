/*
 * Builds ReturnOrderFragmentModel instances for the dependency graph: each get call creates a
 * model with its no-argument constructor and runs the stored members injector over it before
 * returning it.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReturnOrderFragmentModel_Factory implements Factory<ReturnOrderFragmentModel> {
  private final MembersInjector<ReturnOrderFragmentModel> returnOrderFragmentModelMembersInjector;

  public ReturnOrderFragmentModel_Factory(MembersInjector<ReturnOrderFragmentModel> returnOrderFragmentModelMembersInjector) {
    this.returnOrderFragmentModelMembersInjector = returnOrderFragmentModelMembersInjector;
  }

  @Override
  public ReturnOrderFragmentModel get() {
    // Makes a fresh model on every call; MembersInjectors.injectMembers applies the injector to
    // that object and returns the same object.
    return MembersInjectors.injectMembers(returnOrderFragmentModelMembersInjector, new ReturnOrderFragmentModel());
  }

  public static Factory<ReturnOrderFragmentModel> create(
      MembersInjector<ReturnOrderFragmentModel> returnOrderFragmentModelMembersInjector) {
    return new ReturnOrderFragmentModel_Factory(returnOrderFragmentModelMembersInjector);
  }
}
