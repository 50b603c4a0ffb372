/*
 * Produces SampleModel objects on demand: get constructs a new SampleModel, runs the stored
 * members injector over it, and returns the injected object.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SampleModel_Factory implements Factory<SampleModel> {
  private final MembersInjector<SampleModel> sampleModelMembersInjector;

  public SampleModel_Factory(MembersInjector<SampleModel> sampleModelMembersInjector) {
    this.sampleModelMembersInjector = sampleModelMembersInjector;
  }

  @Override
  public SampleModel get() {
    return MembersInjectors.injectMembers(sampleModelMembersInjector, new SampleModel());
  }

  /**
   * Mirrors the constructor so that callers can obtain the factory typed as its Factory interface.
   */
  public static Factory<SampleModel> create(
      MembersInjector<SampleModel> sampleModelMembersInjector) {
    return new SampleModel_Factory(sampleModelMembersInjector);
  }
}
