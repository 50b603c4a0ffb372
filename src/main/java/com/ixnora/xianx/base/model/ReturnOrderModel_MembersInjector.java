/*
 * Assigns a RepositoryManager and a Gson to the matching fields of an existing ReturnOrderModel.
 * It can be passed wherever a MembersInjector<ReturnOrderModel> is expected, such as the
 * constructor of ReturnOrderModel_Factory.
 */
package com.ixnora.xianx.base.model;

import com.google.gson.Gson;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOrderModel_MembersInjector implements MembersInjector<ReturnOrderModel> {
  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ReturnOrderModel_MembersInjector(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReturnOrderModel> create(
      Provider<RepositoryManager> mRepositoryManagerProvider, Provider<Gson> gsonProvider) {
    return new ReturnOrderModel_MembersInjector(mRepositoryManagerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ReturnOrderModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The manager is set before Gson, so if its provider throws, the gson field is left untouched.
    // Because these are direct field writes, both fields must be visible from this package.
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.gson = gsonProvider.get();
  }
}
