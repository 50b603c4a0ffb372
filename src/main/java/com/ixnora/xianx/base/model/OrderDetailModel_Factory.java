/*
 * Creates OrderDetailModel objects for Dagger. get() constructs a model with the no-argument
 * constructor and runs it through the stored MembersInjector, so the model returned already has
 * its injected fields filled. create() wraps an injector in a factory.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final MembersInjector<OrderDetailModel> orderDetailModelMembersInjector;

  public OrderDetailModel_Factory(MembersInjector<OrderDetailModel> orderDetailModelMembersInjector) {
    this.orderDetailModelMembersInjector = orderDetailModelMembersInjector;
  }

  @Override
  public OrderDetailModel get() {
    // No instance is kept, so each get() returns a separate model.
    return MembersInjectors.injectMembers(orderDetailModelMembersInjector, new OrderDetailModel());
  }

  public static Factory<OrderDetailModel> create(
      MembersInjector<OrderDetailModel> orderDetailModelMembersInjector) {
    return new OrderDetailModel_Factory(orderDetailModelMembersInjector);
  }
}
