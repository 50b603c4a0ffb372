/*
 * Builds a ShoppingCartPresenter on demand by taking one value from each of five providers and
 * passing them to the module's providePresenter method. The module and providers are kept from
 * construction and read only inside get, so every get call asks each provider again. Whether the
 * presenter receives fresh or shared dependencies therefore depends on how those providers behave.
 * A null result from the module becomes a NullPointerException instead of being returned.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.ShoppingCartContract;
import com.ixnora.xianx.base.entity.ShoppingCartPageEntity;
import com.ixnora.xianx.base.presenter.ShoppingCartPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvidePresenterFactory implements Factory<ShoppingCartPresenter> {
  private final ShoppingCartModule module;

  private final Provider<ShoppingCartContract.IView> viewProvider;

  private final Provider<ShoppingCartContract.IModel> modelProvider;

  private final Provider<ShoppingCartPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Only stores references, with no null checks. A null module or provider shows up later as a
   * NullPointerException when get dereferences it.
   */
  public ShoppingCartModule_ProvidePresenterFactory(ShoppingCartModule module,
      Provider<ShoppingCartContract.IView> viewProvider,
      Provider<ShoppingCartContract.IModel> modelProvider,
      Provider<ShoppingCartPageEntity> pageModelProvider,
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
   * The five lookups run on every call. Two calls can therefore return different presenters unless
   * the module or the providers hand back the same instances.
   */
  @Override
  public ShoppingCartPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor that stores the providers without calling them. No
   * dependency is resolved until get runs.
   */
  public static Factory<ShoppingCartPresenter> create(ShoppingCartModule module,
      Provider<ShoppingCartContract.IView> viewProvider,
      Provider<ShoppingCartContract.IModel> modelProvider,
      Provider<ShoppingCartPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new ShoppingCartModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
