/*
 * Produces OrderSettlementModel objects for Dagger. get() creates the model with its no-argument
 * constructor, then applies the stored MembersInjector so that the repository manager and Gson
 * fields are filled before return. create() wraps an injector in a new factory.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderSettlementModel_Factory implements Factory<OrderSettlementModel> {
  private final MembersInjector<OrderSettlementModel> orderSettlementModelMembersInjector;

  public OrderSettlementModel_Factory(MembersInjector<OrderSettlementModel> orderSettlementModelMembersInjector) {
    this.orderSettlementModelMembersInjector = orderSettlementModelMembersInjector;
  }

  @Override
  public OrderSettlementModel get() {
    // Each call yields a separate model, because this factory stores none.
    return MembersInjectors.injectMembers(orderSettlementModelMembersInjector, new OrderSettlementModel());
  }

  public static Factory<OrderSettlementModel> create(
      MembersInjector<OrderSettlementModel> orderSettlementModelMembersInjector) {
    return new OrderSettlementModel_Factory(orderSettlementModelMembersInjector);
  }
}
