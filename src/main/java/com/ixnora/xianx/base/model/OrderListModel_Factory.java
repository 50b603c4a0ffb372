/*
 * Produces OrderListModel objects for Dagger. get() builds a model with the no-argument
 * constructor and passes it through the stored MembersInjector, which sets the injected fields
 * before return. create() wraps an injector in a new factory.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListModel_Factory implements Factory<OrderListModel> {
  private final MembersInjector<OrderListModel> orderListModelMembersInjector;

  public OrderListModel_Factory(MembersInjector<OrderListModel> orderListModelMembersInjector) {
    this.orderListModelMembersInjector = orderListModelMembersInjector;
  }

  @Override
  public OrderListModel get() {
    // No caching occurs, so each call yields a separate model.
    return MembersInjectors.injectMembers(orderListModelMembersInjector, new OrderListModel());
  }

  public static Factory<OrderListModel> create(
      MembersInjector<OrderListModel> orderListModelMembersInjector) {
    return new OrderListModel_Factory(orderListModelMembersInjector);
  }
}
