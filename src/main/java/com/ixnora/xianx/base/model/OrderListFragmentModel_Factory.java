/*
 * Builds OrderListFragmentModel objects for Dagger. get() calls the no-argument constructor, then
 * hands the new object to the stored MembersInjector so that its repository manager and Gson
 * fields are set before it leaves this method. create() is a static shortcut that wraps the
 * injector in this factory.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListFragmentModel_Factory implements Factory<OrderListFragmentModel> {
  private final MembersInjector<OrderListFragmentModel> orderListFragmentModelMembersInjector;

  public OrderListFragmentModel_Factory(MembersInjector<OrderListFragmentModel> orderListFragmentModelMembersInjector) {
    this.orderListFragmentModelMembersInjector = orderListFragmentModelMembersInjector;
  }

  @Override
  public OrderListFragmentModel get() {
    // Every call makes a fresh model, because the factory itself caches nothing.
    return MembersInjectors.injectMembers(orderListFragmentModelMembersInjector, new OrderListFragmentModel());
  }

  public static Factory<OrderListFragmentModel> create(
      MembersInjector<OrderListFragmentModel> orderListFragmentModelMembersInjector) {
    return new OrderListFragmentModel_Factory(orderListFragmentModelMembersInjector);
  }
}
