/*
 * Builds an OrderSearchResultPresenter from five provided values: view, model, TemplatePageEntity,
 * Application and RepositoryManager, which get passes in that order to
 * OrderSearchResultModule.providePresenter. Construction stores references only. Every get
 * resolves each provider again, this class keeps no presenter between calls, and a null one is
 * rejected.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.OrderSearchResultContract;
import com.ixnora.xianx.base.entity.TemplatePageEntity;
import com.ixnora.xianx.base.presenter.OrderSearchResultPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSearchResultModule_ProvidePresenterFactory implements Factory<OrderSearchResultPresenter> {
  private final OrderSearchResultModule module;

  private final Provider<OrderSearchResultContract.IView> viewProvider;

  private final Provider<OrderSearchResultContract.IModel> modelProvider;

  private final Provider<TemplatePageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Parameters follow the same order that get uses when calling the module.
   */
  public OrderSearchResultModule_ProvidePresenterFactory(OrderSearchResultModule module,
      Provider<OrderSearchResultContract.IView> viewProvider,
      Provider<OrderSearchResultContract.IModel> modelProvider,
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

  @Override
  public OrderSearchResultPresenter get() {
    // The get calls run left to right. If one throws, later providers and the module method are
    // skipped, and a null presenter becomes a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<OrderSearchResultPresenter> create(OrderSearchResultModule module,
      Provider<OrderSearchResultContract.IView> viewProvider,
      Provider<OrderSearchResultContract.IModel> modelProvider,
      Provider<TemplatePageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new OrderSearchResultModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
