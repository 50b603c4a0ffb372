/*
 * Builds a DataTestPresenter through DataTestModule.providePresenter, whose page entity is a
 * DataTestPageEntity. The five providers are kept from construction and read on every get in order
 * (view, model, page entity, Application, RepositoryManager). The module's result is then
 * null-checked and returned. No presenter is retained, so each get calls the module again.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.DataTestContract;
import com.ixnora.xianx.base.entity.DataTestPageEntity;
import com.ixnora.xianx.base.presenter.DataTestPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataTestModule_ProvidePresenterFactory
    implements Factory<DataTestPresenter> {
  private final DataTestModule module;

  private final Provider<DataTestContract.IView> viewProvider;

  private final Provider<DataTestContract.IModel> modelProvider;

  /**
   * Same type that DataTestModule_ProvideEntityFactory returns.
   */
  private final Provider<DataTestPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Only assigns fields, so a null provider is not caught until get uses it.
   */
  public DataTestModule_ProvidePresenterFactory(
      DataTestModule module,
      Provider<DataTestContract.IView> viewProvider,
      Provider<DataTestContract.IModel> modelProvider,
      Provider<DataTestPageEntity> pageModelProvider,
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
  public DataTestPresenter get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are
    // skipped. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            modelProvider.get(),
            pageModelProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point mirroring the constructor's argument order; no provider is touched until
   * get.
   */
  public static Factory<DataTestPresenter> create(
      DataTestModule module,
      Provider<DataTestContract.IView> viewProvider,
      Provider<DataTestContract.IModel> modelProvider,
      Provider<DataTestPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new DataTestModule_ProvidePresenterFactory(
        module,
        viewProvider,
        modelProvider,
        pageModelProvider,
        applicationProvider,
        repositoryManagerProvider);
  }
}
