/*
 * Builds a SettingPresenter through SettingModule.providePresenter, feeding it a view, a
 * SettingContract.IModel, a GlobalPageEntity, the Application and the RepositoryManager, each
 * taken from its own provider. Nothing is resolved when the factory is made through create or the
 * constructor. Get resolves all five on each call and refuses a null presenter.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.SettingContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.presenter.SettingPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvidePresenterFactory implements Factory<SettingPresenter> {
  private final SettingModule module;

  private final Provider<SettingContract.IView> viewProvider;

  private final Provider<SettingContract.IModel> modelProvider;

  private final Provider<GlobalPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Stores the module and providers without validation. A null among them fails only once get uses
   * it.
   */
  public SettingModule_ProvidePresenterFactory(SettingModule module,
      Provider<SettingContract.IView> viewProvider, Provider<SettingContract.IModel> modelProvider,
      Provider<GlobalPageEntity> pageModelProvider, Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    // The five provider calls run in argument order. One that throws stops the later calls and the
    // module call. A null presenter from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingPresenter> create(SettingModule module,
      Provider<SettingContract.IView> viewProvider, Provider<SettingContract.IModel> modelProvider,
      Provider<GlobalPageEntity> pageModelProvider, Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new SettingModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
