/*
 * Supplies ReturnOrderDetailModel objects for Dagger. get() calls the model's no-argument
 * constructor, then runs the stored MembersInjector over it so that its injected fields are set
 * before it is handed out. The static create() wraps an injector in a new factory.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReturnOrderDetailModel_Factory implements Factory<ReturnOrderDetailModel> {
  private final MembersInjector<ReturnOrderDetailModel> returnOrderDetailModelMembersInjector;

  public ReturnOrderDetailModel_Factory(MembersInjector<ReturnOrderDetailModel> returnOrderDetailModelMembersInjector) {
    this.returnOrderDetailModelMembersInjector = returnOrderDetailModelMembersInjector;
  }

  @Override
  public ReturnOrderDetailModel get() {
    // Each call constructs a new model, because this factory holds no instance between calls.
    return MembersInjectors.injectMembers(returnOrderDetailModelMembersInjector, new ReturnOrderDetailModel());
  }

  public static Factory<ReturnOrderDetailModel> create(
      MembersInjector<ReturnOrderDetailModel> returnOrderDetailModelMembersInjector) {
    return new ReturnOrderDetailModel_Factory(returnOrderDetailModelMembersInjector);
  }
}
