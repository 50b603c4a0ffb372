/*
 * Assembles a ReturnOrderPresenter from five inputs, each held as a Provider: the view, the model
 * contract, the TemplatePageEntity page data, the Application and the RepositoryManager. Nothing
 * is resolved at construction. Each get call fetches one value from every provider and passes
 * them, in that order, to ReturnOrderModule.providePresenter. The result must be non-null.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.ReturnOrderContract;
import com.ixnora.xianx.base.entity.TemplatePageEntity;
import com.ixnora.xianx.base.presenter.ReturnOrderPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnOrderModule_ProvidePresenterFactory implements Factory<ReturnOrderPresenter> {
  private final ReturnOrderModule module;

  private final Provider<ReturnOrderContract.IView> viewProvider;

  private final Provider<ReturnOrderContract.IModel> modelProvider;

  private final Provider<TemplatePageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Stores the providers as given without checking them. A null provider or module only shows up
   * as a NullPointerException when get is called.
   */
  public ReturnOrderModule_ProvidePresenterFactory(ReturnOrderModule module,
      Provider<ReturnOrderContract.IView> viewProvider,
      Provider<ReturnOrderContract.IModel> modelProvider,
      Provider<TemplatePageEntity> pageModelProvider, Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReturnOrderPresenter get() {
    // Arguments are evaluated left to right, view first and repository manager last. If one
    // provider throws, the later ones are not called and providePresenter never runs.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnOrderPresenter> create(ReturnOrderModule module, Provider<ReturnOrderContract.IView> viewProvider,
      Provider<ReturnOrderContract.IModel> modelProvider,
      Provider<TemplatePageEntity> pageModelProvider, Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new ReturnOrderModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
