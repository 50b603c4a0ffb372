/*
 * Builds a LaunchPresenter by gathering six dependencies from their providers and passing them to
 * LaunchModule.providePresenter. The constructor and create only store the module and providers;
 * no provider is called until get(). Each get() asks every provider again and calls the module
 * again, and a null presenter ends in NullPointerException.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.LaunchContract;
import com.ixnora.xianx.base.contract.LoginContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.presenter.LaunchPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_ProvidePresenterFactory implements Factory<LaunchPresenter> {
  private final LaunchModule module;

  private final Provider<LaunchContract.IView> viewProvider;

  private final Provider<LaunchContract.IModel> modelProvider;

  private final Provider<LoginContract.IModel> loginModelProvider;

  /**
   * Supplies the GlobalPageEntity passed as the fourth argument to providePresenter.
   */
  private final Provider<GlobalPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public LaunchModule_ProvidePresenterFactory(LaunchModule module,
      Provider<LaunchContract.IView> viewProvider,
      Provider<LaunchContract.IModel> modelProvider,
      Provider<LoginContract.IModel> loginModelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.loginModelProvider = loginModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LaunchPresenter get() {
    // Arguments are evaluated left to right, so viewProvider is asked first and
    // repositoryManagerProvider last; if any provider throws, the later ones are not called and
    // providePresenter does not run.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(), loginModelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to calling the constructor with the same seven arguments, in the same
   * order.
   */
  public static Factory<LaunchPresenter> create(LaunchModule module,
      Provider<LaunchContract.IView> viewProvider,
      Provider<LaunchContract.IModel> modelProvider,
      Provider<LoginContract.IModel> loginModelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new LaunchModule_ProvidePresenterFactory(module, viewProvider, modelProvider, loginModelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
