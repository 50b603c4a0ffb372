/*
 * Assembles a MainPresenter by handing MainModule.providePresenter five values: a view, a
 * MainContract.IModel, a MainPageEntity, the Application and a RepositoryManager. The providers
 * are only stored when the factory is made and are read afresh on every get(), so the factory
 * itself holds no presenter. A null presenter from the module ends in NullPointerException.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.MainContract;
import com.ixnora.xianx.base.entity.MainPageEntity;
import com.ixnora.xianx.base.presenter.MainPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<MainContract.IView> viewProvider;

  private final Provider<MainContract.IModel> modelProvider;

  /**
   * Gives the MainPageEntity that becomes the third argument of providePresenter.
   */
  private final Provider<MainPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public MainModule_ProvidePresenterFactory(MainModule module,
      Provider<MainContract.IView> viewProvider,
      Provider<MainContract.IModel> modelProvider,
      Provider<MainPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Evaluated left to right, from viewProvider to repositoryManagerProvider; a throwing provider
    // stops the chain before the module is called.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Shortcut for the constructor, taking the same six arguments in the same order.
   */
  public static Factory<MainPresenter> create(MainModule module,
      Provider<MainContract.IView> viewProvider,
      Provider<MainContract.IModel> modelProvider,
      Provider<MainPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new MainModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
