/*
 * Assembles a TemplatePresenter from a view, a model, a page entity, the application and a
 * repository manager. The constructor and create only keep the module and its providers. get is
 * where each provider is read and the results are handed to the module's providePresenter, so
 * nothing is resolved before the first get. A null presenter from the module makes checkNotNull
 * throw a NullPointerException carrying the message below.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.TemplateContract;
import com.ixnora.xianx.base.entity.TemplatePageEntity;
import com.ixnora.xianx.base.presenter.TemplatePresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateModule_ProvidePresenterFactory implements Factory<TemplatePresenter> {
  private final TemplateModule module;

  private final Provider<TemplateContract.IView> viewProvider;

  private final Provider<TemplateContract.IModel> modelProvider;

  private final Provider<TemplatePageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * A null module or provider is not rejected here; it fails only when get dereferences it.
   */
  public TemplateModule_ProvidePresenterFactory(TemplateModule module,
      Provider<TemplateContract.IView> viewProvider,
      Provider<TemplateContract.IModel> modelProvider,
      Provider<TemplatePageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Every call repeats all five provider lookups. A provider that throws aborts the call before
   * providePresenter runs.
   */
  @Override
  public TemplatePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor. The result is typed as the Factory interface, so callers
   * depend only on get.
   */
  public static Factory<TemplatePresenter> create(TemplateModule module,
      Provider<TemplateContract.IView> viewProvider,
      Provider<TemplateContract.IModel> modelProvider,
      Provider<TemplatePageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new TemplateModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
