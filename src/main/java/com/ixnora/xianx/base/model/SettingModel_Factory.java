/*
 * Builds SettingModel instances. Each get call creates one with the no-argument constructor,
 * injects it through the stored members injector, and returns it.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final MembersInjector<SettingModel> settingModelMembersInjector;

  public SettingModel_Factory(MembersInjector<SettingModel> settingModelMembersInjector) {
    this.settingModelMembersInjector = settingModelMembersInjector;
  }

  @Override
  public SettingModel get() {
    return MembersInjectors.injectMembers(settingModelMembersInjector, new SettingModel());
  }

  /**
   * Works the same as calling the constructor, but the result is typed as Factory<SettingModel>.
   */
  public static Factory<SettingModel> create(
      MembersInjector<SettingModel> settingModelMembersInjector) {
    return new SettingModel_Factory(settingModelMembersInjector);
  }
}
