/*
 * Serves ShoppingCartModel objects to Dagger. The get method allocates a new one per call, runs
 * the held members injector on it, and returns the injected object.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingCartModel_Factory implements Factory<ShoppingCartModel> {
  private final MembersInjector<ShoppingCartModel> shoppingCartModelMembersInjector;

  public ShoppingCartModel_Factory(
      MembersInjector<ShoppingCartModel> shoppingCartModelMembersInjector) {
    this.shoppingCartModelMembersInjector = shoppingCartModelMembersInjector;
  }

  @Override
  public ShoppingCartModel get() {
    // MembersInjectors.injectMembers returns the instance it was given, so this yields the same
    // object that was just constructed.
    return MembersInjectors.injectMembers(
        shoppingCartModelMembersInjector, new ShoppingCartModel());
  }

  public static Factory<ShoppingCartModel> create(
      MembersInjector<ShoppingCartModel> shoppingCartModelMembersInjector) {
    return new ShoppingCartModel_Factory(shoppingCartModelMembersInjector);
  }
}
