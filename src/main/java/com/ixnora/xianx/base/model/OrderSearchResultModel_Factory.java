/*
 * Supplies OrderSearchResultModel objects for Dagger. get() constructs the model through its
 * no-argument constructor and runs the stored MembersInjector over it, so that getAccountStore
 * finds mRepositoryManager already set. create() wraps an injector in this factory.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderSearchResultModel_Factory implements Factory<OrderSearchResultModel> {
  private final MembersInjector<OrderSearchResultModel> orderSearchResultModelMembersInjector;

  public OrderSearchResultModel_Factory(MembersInjector<OrderSearchResultModel> orderSearchResultModelMembersInjector) {
    this.orderSearchResultModelMembersInjector = orderSearchResultModelMembersInjector;
  }

  @Override
  public OrderSearchResultModel get() {
    // A new model is produced on every call, and none is kept here.
    return MembersInjectors.injectMembers(orderSearchResultModelMembersInjector, new OrderSearchResultModel());
  }

  public static Factory<OrderSearchResultModel> create(
      MembersInjector<OrderSearchResultModel> orderSearchResultModelMembersInjector) {
    return new OrderSearchResultModel_Factory(orderSearchResultModelMembersInjector);
  }
}
