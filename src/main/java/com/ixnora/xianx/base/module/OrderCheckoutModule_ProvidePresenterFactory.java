/*
 * Builds an OrderCheckoutPresenter on demand by pulling one value from each of five injected
 * providers and handing them to OrderCheckoutModule.providePresenter. The constructor or the
 * static create method only stores the module and providers, and get then runs the whole chain and
 * refuses a null result. This class keeps no presenter between calls, so any reuse depends on
 * whoever holds the factory.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.OrderCheckoutContract;
import com.ixnora.xianx.base.entity.OrderCheckoutPageEntity;
import com.ixnora.xianx.base.presenter.OrderCheckoutPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCheckoutModule_ProvidePresenterFactory implements Factory<OrderCheckoutPresenter> {
  private final OrderCheckoutModule module;

  private final Provider<OrderCheckoutContract.IView> viewProvider;

  private final Provider<OrderCheckoutContract.IModel> modelProvider;

  private final Provider<OrderCheckoutPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public OrderCheckoutModule_ProvidePresenterFactory(OrderCheckoutModule module,
      Provider<OrderCheckoutContract.IView> viewProvider,
      Provider<OrderCheckoutContract.IModel> modelProvider,
      Provider<OrderCheckoutPageEntity> pageModelProvider,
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
  public OrderCheckoutPresenter get() {
    // Java evaluates the five get calls left to right: view, model, page entity, application, then
    // repository manager. If any provider throws, providePresenter is never reached. A null return
    // from the module raises NullPointerException with the quoted message instead of handing null
    // to the caller.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor and returns the instance typed as
   * Factory.
   */
  public static Factory<OrderCheckoutPresenter> create(OrderCheckoutModule module,
      Provider<OrderCheckoutContract.IView> viewProvider,
      Provider<OrderCheckoutContract.IModel> modelProvider,
      Provider<OrderCheckoutPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new OrderCheckoutModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
