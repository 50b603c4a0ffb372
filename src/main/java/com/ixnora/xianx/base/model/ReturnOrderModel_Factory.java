/*
 * Supplies ReturnOrderModel instances to Dagger. Every get call builds a fresh object with the
 * no-argument constructor, hands it to the stored members injector, and returns that same object
 * once its fields are set.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReturnOrderModel_Factory implements Factory<ReturnOrderModel> {
  private final MembersInjector<ReturnOrderModel> returnOrderModelMembersInjector;

  public ReturnOrderModel_Factory(
      MembersInjector<ReturnOrderModel> returnOrderModelMembersInjector) {
    this.returnOrderModelMembersInjector = returnOrderModelMembersInjector;
  }

  @Override
  public ReturnOrderModel get() {
    // Nothing is cached, so two calls yield two distinct objects.
    return MembersInjectors.injectMembers(
        returnOrderModelMembersInjector, new ReturnOrderModel());
  }

  public static Factory<ReturnOrderModel> create(
      MembersInjector<ReturnOrderModel> returnOrderModelMembersInjector) {
    return new ReturnOrderModel_Factory(returnOrderModelMembersInjector);
  }
}
