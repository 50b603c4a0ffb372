/*
 * Builds ReturnOrderApplyModel objects for Dagger. get() constructs the model with the no-argument
 * constructor and hands it to the stored MembersInjector, so the returned model already has its
 * repository manager and Gson set. create() is the static shortcut that wraps an injector in this
 * factory.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReturnOrderApplyModel_Factory implements Factory<ReturnOrderApplyModel> {
  private final MembersInjector<ReturnOrderApplyModel> returnOrderApplyModelMembersInjector;

  public ReturnOrderApplyModel_Factory(MembersInjector<ReturnOrderApplyModel> returnOrderApplyModelMembersInjector) {
    this.returnOrderApplyModelMembersInjector = returnOrderApplyModelMembersInjector;
  }

  @Override
  public ReturnOrderApplyModel get() {
    // No instance is cached, so every call returns a separate model.
    return MembersInjectors.injectMembers(returnOrderApplyModelMembersInjector, new ReturnOrderApplyModel());
  }

  public static Factory<ReturnOrderApplyModel> create(
      MembersInjector<ReturnOrderApplyModel> returnOrderApplyModelMembersInjector) {
    return new ReturnOrderApplyModel_Factory(returnOrderApplyModelMembersInjector);
  }
}
