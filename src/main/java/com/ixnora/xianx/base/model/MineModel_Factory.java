/*
 * Builds MineModel instances for injection. get constructs one with the no-argument constructor
 * and runs it through the stored MembersInjector, so the model comes back with its fields
 * assigned.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineModel_Factory implements Factory<MineModel> {
  private final MembersInjector<MineModel> mineModelMembersInjector;

  public MineModel_Factory(MembersInjector<MineModel> mineModelMembersInjector) {
    this.mineModelMembersInjector = mineModelMembersInjector;
  }

  @Override
  public MineModel get() {
    // Nothing is kept between calls, so each call yields a separate model.
    return MembersInjectors.injectMembers(mineModelMembersInjector, new MineModel());
  }

  public static Factory<MineModel> create(MembersInjector<MineModel> mineModelMembersInjector) {
    return new MineModel_Factory(mineModelMembersInjector);
  }
}
