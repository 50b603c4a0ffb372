/*
 * Fills in the dependency fields of an existing LoginPresenter instead of constructing it. The
 * injector keeps six providers, and on injectMembers it takes one value from each and assigns it
 * to the matching field. The extra mineModel field gives the presenter a MineContract model
 * alongside its LoginContract one, with a GlobalPageEntity as its page model. Fields are written
 * directly, so they must remain accessible from this package for these assignments to compile.
 */
package com.ixnora.xianx.base.presenter;

import android.app.Application;

import com.ixnora.xianx.base.contract.LoginContract;
import com.ixnora.xianx.base.contract.MineContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginContract.IView> mRootViewProvider;

  private final Provider<LoginContract.IModel> mModelProvider;

  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<GlobalPageEntity> mPageModelProvider;

  private final Provider<MineContract.IModel> mineModelProvider;

  /**
   * Stores the providers without checking them. A null one is only detected when injectMembers
   * calls get on it.
   */
  public LoginPresenter_MembersInjector(Provider<LoginContract.IView> mRootViewProvider,
      Provider<LoginContract.IModel> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<GlobalPageEntity> mPageModelProvider,
      Provider<MineContract.IModel> mineModelProvider) {
    this.mRootViewProvider = mRootViewProvider;
    this.mModelProvider = mModelProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPageModelProvider = mPageModelProvider;
    this.mineModelProvider = mineModelProvider;
  }

  /**
   * Static equivalent of the constructor. Provider lookups stay deferred to injectMembers.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<LoginContract.IView> mRootViewProvider,
      Provider<LoginContract.IModel> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<GlobalPageEntity> mPageModelProvider,
      Provider<MineContract.IModel> mineModelProvider) {
    return new LoginPresenter_MembersInjector(mRootViewProvider, mModelProvider, mRepositoryManagerProvider, mApplicationProvider, mPageModelProvider, mineModelProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null presenter is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any provider throws here, the fields assigned before it keep their new values and the
    // remaining ones are left untouched.
    instance.mRootView = mRootViewProvider.get();
    instance.mModel = mModelProvider.get();
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mPageModel = mPageModelProvider.get();
    instance.mineModel = mineModelProvider.get();
  }
}
