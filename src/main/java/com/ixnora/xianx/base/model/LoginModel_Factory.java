/*
 * Creates LoginModel instances for injection. get builds the model with its no-argument
 * constructor and hands it to the held MembersInjector, which fills its fields.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> loginModelMembersInjector;

  public LoginModel_Factory(MembersInjector<LoginModel> loginModelMembersInjector) {
    this.loginModelMembersInjector = loginModelMembersInjector;
  }

  @Override
  public LoginModel get() {
    // No instance is retained, so each call returns a distinct model.
    return MembersInjectors.injectMembers(loginModelMembersInjector, new LoginModel());
  }

  public static Factory<LoginModel> create(MembersInjector<LoginModel> loginModelMembersInjector) {
    return new LoginModel_Factory(loginModelMembersInjector);
  }
}
