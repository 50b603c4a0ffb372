/*
 * Produces OrderCheckoutModel objects for Dagger. get() creates a model with the no-argument
 * constructor, then runs the stored MembersInjector over it, so callers receive a model whose
 * repository manager and Gson are already set. create() is the static way to build this factory.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderCheckoutModel_Factory implements Factory<OrderCheckoutModel> {
  private final MembersInjector<OrderCheckoutModel> orderCheckoutModelMembersInjector;

  public OrderCheckoutModel_Factory(MembersInjector<OrderCheckoutModel> orderCheckoutModelMembersInjector) {
    this.orderCheckoutModelMembersInjector = orderCheckoutModelMembersInjector;
  }

  @Override
  public OrderCheckoutModel get() {
    // Each call constructs a new model. This factory keeps no instance between calls.
    return MembersInjectors.injectMembers(orderCheckoutModelMembersInjector, new OrderCheckoutModel());
  }

  public static Factory<OrderCheckoutModel> create(
      MembersInjector<OrderCheckoutModel> orderCheckoutModelMembersInjector) {
    return new OrderCheckoutModel_Factory(orderCheckoutModelMembersInjector);
  }
}
