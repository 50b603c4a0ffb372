/*
 * Builds a ModifyPassPresenter through ModifyPassModule.providePresenter from five values: a view,
 * a ModifyPassContract.IModel, a GlobalPageEntity, the Application and a RepositoryManager. The
 * constructor and create merely store the providers; they are queried only when get() runs, and
 * again on every later call. A null presenter is rejected with NullPointerException.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.ModifyPassContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.presenter.ModifyPassPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPassModule_ProvidePresenterFactory implements Factory<ModifyPassPresenter> {
  private final ModifyPassModule module;

  private final Provider<ModifyPassContract.IView> viewProvider;

  private final Provider<ModifyPassContract.IModel> modelProvider;

  /**
   * Source of the GlobalPageEntity given as the third argument to providePresenter.
   */
  private final Provider<GlobalPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public ModifyPassModule_ProvidePresenterFactory(ModifyPassModule module,
      Provider<ModifyPassContract.IView> viewProvider,
      Provider<ModifyPassContract.IModel> modelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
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
  public ModifyPassPresenter get() {
    // Provider calls happen left to right, viewProvider first; an exception in any of them
    // prevents the later calls and the module call.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with the same six arguments in the same order.
   */
  public static Factory<ModifyPassPresenter> create(ModifyPassModule module,
      Provider<ModifyPassContract.IView> viewProvider,
      Provider<ModifyPassContract.IModel> modelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new ModifyPassModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
