/*
 * Makes TemplateModel instances by constructing each with the no-argument constructor and passing
 * it through the stored members injector before returning it.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TemplateModel_Factory implements Factory<TemplateModel> {
  private final MembersInjector<TemplateModel> templateModelMembersInjector;

  public TemplateModel_Factory(MembersInjector<TemplateModel> templateModelMembersInjector) {
    this.templateModelMembersInjector = templateModelMembersInjector;
  }

  @Override
  public TemplateModel get() {
    // Nothing is cached here: two get calls give two separately injected objects.
    return MembersInjectors.injectMembers(templateModelMembersInjector, new TemplateModel());
  }

  public static Factory<TemplateModel> create(
      MembersInjector<TemplateModel> templateModelMembersInjector) {
    return new TemplateModel_Factory(templateModelMembersInjector);
  }
}
