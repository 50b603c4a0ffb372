/*
 * Produces a LoginPresenter from LoginModule.providePresenter, supplying it with a view, a login
 * model, a mine model, a GlobalPageEntity, the Application and a RepositoryManager, each taken
 * from its own provider. Creation is lazy: the constructor and create only save references, and
 * the providers are queried at get() time. Every get() repeats the whole lookup and module call,
 * and refuses a null presenter.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.LoginContract;
import com.ixnora.xianx.base.contract.MineContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.presenter.LoginPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginContract.IView> viewProvider;

  private final Provider<LoginContract.IModel> modelProvider;

  /**
   * Supplies the MineContract.IModel given as the third argument to providePresenter, alongside
   * the LoginContract.IModel from modelProvider.
   */
  private final Provider<MineContract.IModel> mineModelProvider;

  private final Provider<GlobalPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public LoginModule_ProvidePresenterFactory(LoginModule module,
      Provider<LoginContract.IView> viewProvider,
      Provider<LoginContract.IModel> modelProvider,
      Provider<MineContract.IModel> mineModelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.mineModelProvider = mineModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are called left to right in argument order; an exception from one skips the rest
    // and the module call, and a null presenter becomes a NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(), mineModelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as invoking the constructor with these seven arguments.
   */
  public static Factory<LoginPresenter> create(LoginModule module,
      Provider<LoginContract.IView> viewProvider,
      Provider<LoginContract.IModel> modelProvider,
      Provider<MineContract.IModel> mineModelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new LoginModule_ProvidePresenterFactory(module, viewProvider, modelProvider, mineModelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
