/*
 * Builds an OrderDetailPresenter from six provided values passed to
 * OrderDetailModule.providePresenter: the detail view and model, a model typed by
 * OrderListFragmentContract, the page entity, the Application and the RepositoryManager.
 * Construction through the constructor or create only stores the providers, and nothing is
 * resolved until get runs. Each get resolves every provider afresh and rejects a null presenter.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.OrderDetailContract;
import com.ixnora.xianx.base.contract.OrderListFragmentContract;
import com.ixnora.xianx.base.entity.OrderDetailPageEntity;
import com.ixnora.xianx.base.presenter.OrderDetailPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvidePresenterFactory implements Factory<OrderDetailPresenter> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailContract.IView> viewProvider;

  private final Provider<OrderDetailContract.IModel> modelProvider;

  /**
   * Second model, typed by the order list contract rather than the detail one. It fills the third
   * argument of providePresenter.
   */
  private final Provider<OrderListFragmentContract.IModel> orderListModelProvider;

  private final Provider<OrderDetailPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * The parameter order matches the argument order used in get. The two model providers have
   * different contract types, so swapping them fails to compile.
   */
  public OrderDetailModule_ProvidePresenterFactory(OrderDetailModule module,
      Provider<OrderDetailContract.IView> viewProvider,
      Provider<OrderDetailContract.IModel> modelProvider,
      Provider<OrderListFragmentContract.IModel> orderListModelProvider,
      Provider<OrderDetailPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.orderListModelProvider = orderListModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Providers are read left to right, so a provider that throws stops the chain before later
    // ones or the module are touched. A null presenter becomes a NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(), orderListModelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailPresenter> create(OrderDetailModule module,
      Provider<OrderDetailContract.IView> viewProvider,
      Provider<OrderDetailContract.IModel> modelProvider,
      Provider<OrderListFragmentContract.IModel> orderListModelProvider,
      Provider<OrderDetailPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new OrderDetailModule_ProvidePresenterFactory(module, viewProvider, modelProvider, orderListModelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
