/*
 * Sets mRepositoryManager and gson on an OrderCheckoutModel from two providers captured at
 * construction. OrderCheckoutModel_Factory.get() reaches injectMembers through MembersInjectors
 * right after building the model. Both providers are queried on every call, so whether one
 * instance is shared across models depends on the providers.
 */
package com.ixnora.xianx.base.model;

import com.google.gson.Gson;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCheckoutModel_MembersInjector implements MembersInjector<OrderCheckoutModel> {
  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public OrderCheckoutModel_MembersInjector(Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<OrderCheckoutModel> create(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new OrderCheckoutModel_MembersInjector(mRepositoryManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(OrderCheckoutModel instance) {
    // A null instance fails here with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, so neither can be private in the model class.
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.gson = gsonProvider.get();
  }
}
