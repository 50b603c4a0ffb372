/*
 * Produces LaunchModel instances for injection. get constructs one with the no-argument
 * constructor and runs it through the stored MembersInjector, so the fields are set before return.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LaunchModel_Factory implements Factory<LaunchModel> {
  private final MembersInjector<LaunchModel> launchModelMembersInjector;

  public LaunchModel_Factory(MembersInjector<LaunchModel> launchModelMembersInjector) {
    this.launchModelMembersInjector = launchModelMembersInjector;
  }

  @Override
  public LaunchModel get() {
    // Every call creates a new model; nothing is cached.
    return MembersInjectors.injectMembers(launchModelMembersInjector, new LaunchModel());
  }

  public static Factory<LaunchModel> create(
      MembersInjector<LaunchModel> launchModelMembersInjector) {
    return new LaunchModel_Factory(launchModelMembersInjector);
  }
}
