/*
 * Supplies OrderSuccessModel objects for Dagger. get() builds the model with the no-argument
 * constructor and passes it through the stored MembersInjector, which sets its injected fields
 * before it is returned. create() wraps an injector in a factory.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderSuccessModel_Factory implements Factory<OrderSuccessModel> {
  private final MembersInjector<OrderSuccessModel> orderSuccessModelMembersInjector;

  public OrderSuccessModel_Factory(MembersInjector<OrderSuccessModel> orderSuccessModelMembersInjector) {
    this.orderSuccessModelMembersInjector = orderSuccessModelMembersInjector;
  }

  @Override
  public OrderSuccessModel get() {
    // A fresh model is built per call, because nothing is cached.
    return MembersInjectors.injectMembers(orderSuccessModelMembersInjector, new OrderSuccessModel());
  }

  public static Factory<OrderSuccessModel> create(
      MembersInjector<OrderSuccessModel> orderSuccessModelMembersInjector) {
    return new OrderSuccessModel_Factory(orderSuccessModelMembersInjector);
  }
}
