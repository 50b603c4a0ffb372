/*
 * Creates CommodityDetailModel instances for injection. get constructs the model with its
 * no-argument constructor and hands it to the stored MembersInjector, so the model comes back with
 * its injected fields already assigned.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommodityDetailModel_Factory implements Factory<CommodityDetailModel> {
  private final MembersInjector<CommodityDetailModel> commodityDetailModelMembersInjector;

  public CommodityDetailModel_Factory(
      MembersInjector<CommodityDetailModel> commodityDetailModelMembersInjector) {
    this.commodityDetailModelMembersInjector = commodityDetailModelMembersInjector;
  }

  @Override
  public CommodityDetailModel get() {
    // A new model is built on every call, because this factory keeps no instance of its own.
    return MembersInjectors.injectMembers(commodityDetailModelMembersInjector, new CommodityDetailModel());
  }

  public static Factory<CommodityDetailModel> create(
      MembersInjector<CommodityDetailModel> commodityDetailModelMembersInjector) {
    return new CommodityDetailModel_Factory(commodityDetailModelMembersInjector);
  }
}
