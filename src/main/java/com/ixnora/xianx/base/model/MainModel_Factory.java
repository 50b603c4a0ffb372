/*
 * Supplies MainModel instances for injection. get creates one with the no-argument constructor and
 * passes it through the held MembersInjector, so it returns with its fields set.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainModel_Factory implements Factory<MainModel> {
  private final MembersInjector<MainModel> mainModelMembersInjector;

  public MainModel_Factory(MembersInjector<MainModel> mainModelMembersInjector) {
    this.mainModelMembersInjector = mainModelMembersInjector;
  }

  @Override
  public MainModel get() {
    // This factory caches nothing, so a new model is built on each call.
    return MembersInjectors.injectMembers(mainModelMembersInjector, new MainModel());
  }

  public static Factory<MainModel> create(MembersInjector<MainModel> mainModelMembersInjector) {
    return new MainModel_Factory(mainModelMembersInjector);
  }
}
