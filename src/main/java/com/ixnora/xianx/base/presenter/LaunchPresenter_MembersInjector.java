/*
 * Injects dependencies into an already constructed LaunchPresenter by assigning its fields. Six
 * providers are captured once at construction. Each injectMembers call fetches one value from
 * every provider and stores it in the corresponding presenter field. Besides its own
 * LaunchContract model, the presenter receives a LoginContract model through loginModel, and its
 * page model is the GlobalPageEntity type.
 */
package com.ixnora.xianx.base.presenter;

import android.app.Application;

import com.ixnora.xianx.base.contract.LaunchContract;
import com.ixnora.xianx.base.contract.LoginContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchPresenter_MembersInjector implements MembersInjector<LaunchPresenter> {
  private final Provider<LaunchContract.IView> mRootViewProvider;

  private final Provider<LaunchContract.IModel> mModelProvider;

  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<GlobalPageEntity> mPageModelProvider;

  private final Provider<LoginContract.IModel> loginModelProvider;

  /**
   * Providers are kept as given without validation. A null one is noticed only when injectMembers
   * calls get on it.
   */
  public LaunchPresenter_MembersInjector(Provider<LaunchContract.IView> mRootViewProvider,
      Provider<LaunchContract.IModel> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<GlobalPageEntity> mPageModelProvider,
      Provider<LoginContract.IModel> loginModelProvider) {
    this.mRootViewProvider = mRootViewProvider;
    this.mModelProvider = mModelProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPageModelProvider = mPageModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  /**
   * Equivalent to the constructor, so creating the injector costs no provider lookups.
   */
  public static MembersInjector<LaunchPresenter> create(
      Provider<LaunchContract.IView> mRootViewProvider,
      Provider<LaunchContract.IModel> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<GlobalPageEntity> mPageModelProvider,
      Provider<LoginContract.IModel> loginModelProvider) {
    return new LaunchPresenter_MembersInjector(mRootViewProvider, mModelProvider, mRepositoryManagerProvider, mApplicationProvider, mPageModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(LaunchPresenter instance) {
    // Fails fast on a null target, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A repeated call on the same presenter fetches every value again and overwrites all six
    // fields with whatever the providers return at that time.
    instance.mRootView = mRootViewProvider.get();
    instance.mModel = mModelProvider.get();
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mPageModel = mPageModelProvider.get();
    instance.loginModel = loginModelProvider.get();
  }
}
