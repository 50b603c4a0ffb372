/*
 * Builds an OrderListFragmentPresenter by resolving six providers and passing their values to
 * OrderListFragmentModule.providePresenter: the list view and model, a model typed by
 * OrderDetailContract, the page entity, the Application and the RepositoryManager. The constructor
 * and create only store references, and all resolution happens in get. This class keeps no
 * presenter between calls, and a null one is rejected.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.OrderDetailContract;
import com.ixnora.xianx.base.contract.OrderListFragmentContract;
import com.ixnora.xianx.base.entity.OrderListPageEntity;
import com.ixnora.xianx.base.presenter.OrderListFragmentPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListFragmentModule_ProvidePresenterFactory implements Factory<OrderListFragmentPresenter> {
  private final OrderListFragmentModule module;

  private final Provider<OrderListFragmentContract.IView> viewProvider;

  private final Provider<OrderListFragmentContract.IModel> modelProvider;

  /**
   * Detail-contract model, placed third in the providePresenter call between the list model and
   * the page entity.
   */
  private final Provider<OrderDetailContract.IModel> orderDetailModelProvider;

  private final Provider<OrderListPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Parameter order matches the argument order in get. The two model providers carry different
   * contract types, so exchanging them fails to compile.
   */
  public OrderListFragmentModule_ProvidePresenterFactory(OrderListFragmentModule module,
      Provider<OrderListFragmentContract.IView> viewProvider,
      Provider<OrderListFragmentContract.IModel> modelProvider,
      Provider<OrderDetailContract.IModel> orderDetailModelProvider,
      Provider<OrderListPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.orderDetailModelProvider = orderDetailModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderListFragmentPresenter get() {
    // Values are read left to right, from the view through to the repository manager. An exception
    // from any provider stops the call before the module runs, and a null presenter becomes a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(), orderDetailModelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the instance under the Factory interface.
   */
  public static Factory<OrderListFragmentPresenter> create(OrderListFragmentModule module,
      Provider<OrderListFragmentContract.IView> viewProvider,
      Provider<OrderListFragmentContract.IModel> modelProvider,
      Provider<OrderDetailContract.IModel> orderDetailModelProvider,
      Provider<OrderListPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new OrderListFragmentModule_ProvidePresenterFactory(module, viewProvider, modelProvider, orderDetailModelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
