/*
 * Builds an OrderListPresenter from five provided values: view, model, TemplatePageEntity,
 * Application and RepositoryManager, handed in that order to OrderListModule.providePresenter. The
 * constructor and create only store the module and providers. Each get resolves them all again and
 * refuses a null presenter, and this class keeps no instance between calls.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.OrderListContract;
import com.ixnora.xianx.base.entity.TemplatePageEntity;
import com.ixnora.xianx.base.presenter.OrderListPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListModule_ProvidePresenterFactory implements Factory<OrderListPresenter> {
  private final OrderListModule module;

  private final Provider<OrderListContract.IView> viewProvider;

  private final Provider<OrderListContract.IModel> modelProvider;

  private final Provider<TemplatePageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public OrderListModule_ProvidePresenterFactory(OrderListModule module,
      Provider<OrderListContract.IView> viewProvider,
      Provider<OrderListContract.IModel> modelProvider,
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
  public OrderListPresenter get() {
    // Java evaluates these get calls left to right, so a failing provider prevents later providers
    // and the module method from running. A null presenter throws NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the instance under the Factory interface.
   */
  public static Factory<OrderListPresenter> create(OrderListModule module,
      Provider<OrderListContract.IView> viewProvider,
      Provider<OrderListContract.IModel> modelProvider,
      Provider<TemplatePageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new OrderListModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
