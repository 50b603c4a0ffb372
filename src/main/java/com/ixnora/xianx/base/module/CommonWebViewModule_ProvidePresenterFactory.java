/*
 * Constructs a CommonWebViewPresenter via CommonWebViewModule.providePresenter from five providers
 * stored at construction. Unlike the AccountStore, Category and CommodityDetail presenter
 * factories, its page entity is a CommonWebViewPageEntity rather than a GlobalPageEntity. Every
 * get reads the providers in order (view, model, page entity, Application, RepositoryManager) and
 * returns the module's non-null result without caching it.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.CommonWebViewContract;
import com.ixnora.xianx.base.entity.CommonWebViewPageEntity;
import com.ixnora.xianx.base.presenter.CommonWebViewPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonWebViewModule_ProvidePresenterFactory
    implements Factory<CommonWebViewPresenter> {
  private final CommonWebViewModule module;

  private final Provider<CommonWebViewContract.IView> viewProvider;

  private final Provider<CommonWebViewContract.IModel> modelProvider;

  /**
   * Matches the type CommonWebViewModule_ProvideEntityFactory supplies.
   */
  private final Provider<CommonWebViewPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Assignments only; null providers are not rejected until get dereferences them.
   */
  public CommonWebViewModule_ProvidePresenterFactory(
      CommonWebViewModule module,
      Provider<CommonWebViewContract.IView> viewProvider,
      Provider<CommonWebViewContract.IModel> modelProvider,
      Provider<CommonWebViewPageEntity> pageModelProvider,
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
  public CommonWebViewPresenter get() {
    // Evaluated left to right, so a throwing provider stops the rest. A null presenter fails with
    // NullPointerException carrying the message below.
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
   * Static entry that only wraps the arguments in a new factory; no provider is called here.
   */
  public static Factory<CommonWebViewPresenter> create(
      CommonWebViewModule module,
      Provider<CommonWebViewContract.IView> viewProvider,
      Provider<CommonWebViewContract.IModel> modelProvider,
      Provider<CommonWebViewPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new CommonWebViewModule_ProvidePresenterFactory(
        module,
        viewProvider,
        modelProvider,
        pageModelProvider,
        applicationProvider,
        repositoryManagerProvider);
  }
}
