/*
 * Supplies ModifyPassModel instances for Dagger. Each get() builds a model with its no-argument
 * constructor and passes it through the stored MembersInjector, which fills the injected fields
 * before the model is returned. The static create() wraps an injector in a new factory.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyPassModel_Factory implements Factory<ModifyPassModel> {
  private final MembersInjector<ModifyPassModel> modifyPassModelMembersInjector;

  public ModifyPassModel_Factory(MembersInjector<ModifyPassModel> modifyPassModelMembersInjector) {
    this.modifyPassModelMembersInjector = modifyPassModelMembersInjector;
  }

  @Override
  public ModifyPassModel get() {
    // Nothing is cached here, so every call yields a separate model.
    return MembersInjectors.injectMembers(modifyPassModelMembersInjector, new ModifyPassModel());
  }

  public static Factory<ModifyPassModel> create(
      MembersInjector<ModifyPassModel> modifyPassModelMembersInjector) {
    return new ModifyPassModel_Factory(modifyPassModelMembersInjector);
  }
}
