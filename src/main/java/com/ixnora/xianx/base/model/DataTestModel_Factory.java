/*
 * Supplies DataTestModel instances for injection. get builds one with the no-argument constructor
 * and passes it through the held MembersInjector, which fills its fields before it is returned.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DataTestModel_Factory implements Factory<DataTestModel> {
  private final MembersInjector<DataTestModel> dataTestModelMembersInjector;

  public DataTestModel_Factory(MembersInjector<DataTestModel> dataTestModelMembersInjector) {
    this.dataTestModelMembersInjector = dataTestModelMembersInjector;
  }

  @Override
  public DataTestModel get() {
    // The factory caches nothing, so each call produces a separate model.
    return MembersInjectors.injectMembers(dataTestModelMembersInjector, new DataTestModel());
  }

  public static Factory<DataTestModel> create(
      MembersInjector<DataTestModel> dataTestModelMembersInjector) {
    return new DataTestModel_Factory(dataTestModelMembersInjector);
  }
}
