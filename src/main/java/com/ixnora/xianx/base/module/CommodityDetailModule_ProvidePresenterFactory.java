/*
 * Produces a CommodityDetailPresenter through CommodityDetailModule.providePresenter, using five
 * providers captured at construction. On each get they are read in order (view, model,
 * GlobalPageEntity, Application, RepositoryManager) and the values go straight into the module
 * call. The presenter is checked for null and returned. No copy is kept, so every get builds
 * through the module again.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.CommodityDetailContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.presenter.CommodityDetailPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommodityDetailModule_ProvidePresenterFactory
    implements Factory<CommodityDetailPresenter> {
  private final CommodityDetailModule module;

  private final Provider<CommodityDetailContract.IView> viewProvider;

  private final Provider<CommodityDetailContract.IModel> modelProvider;

  /**
   * Holds a GlobalPageEntity provider, the type CommodityDetailModule_ProvideEntityFactory
   * returns.
   */
  private final Provider<GlobalPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Assigns the providers without checking them, so a null provider only shows up when get calls
   * it.
   */
  public CommodityDetailModule_ProvidePresenterFactory(
      CommodityDetailModule module,
      Provider<CommodityDetailContract.IView> viewProvider,
      Provider<CommodityDetailContract.IModel> modelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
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
  public CommodityDetailPresenter get() {
    // Left-to-right evaluation means an exception from an early provider leaves the later ones
    // unasked. A null presenter throws NullPointerException.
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
   * Static factory method equivalent to the constructor, taking the same arguments in the same
   * order.
   */
  public static Factory<CommodityDetailPresenter> create(
      CommodityDetailModule module,
      Provider<CommodityDetailContract.IView> viewProvider,
      Provider<CommodityDetailContract.IModel> modelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new CommodityDetailModule_ProvidePresenterFactory(
        module,
        viewProvider,
        modelProvider,
        pageModelProvider,
        applicationProvider,
        repositoryManagerProvider);
  }
}
