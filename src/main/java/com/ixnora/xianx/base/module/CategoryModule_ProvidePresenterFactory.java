/*
 * Assembles a CategoryPresenter from six provided values through CategoryModule.providePresenter.
 * Besides the category view and model it also takes an AccountStoreContract.IModel, so the
 * presenter receives a model of both contracts. Providers are only stored at construction and are
 * read once each per get, in declaration order. The module's result is null-checked before it is
 * returned.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.AccountStoreContract;
import com.ixnora.xianx.base.contract.CategoryContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.presenter.CategoryPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvidePresenterFactory
    implements Factory<CategoryPresenter> {
  private final CategoryModule module;

  private final Provider<CategoryContract.IView> viewProvider;

  private final Provider<CategoryContract.IModel> modelProvider;

  /**
   * Typed by the account-store contract rather than the category one;
   * CategoryModule_ProvideStoreModelFactory returns this same type.
   */
  private final Provider<AccountStoreContract.IModel> storeModelProvider;

  private final Provider<GlobalPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Stores all providers as given without null checks, so a missing provider surfaces only when
   * get dereferences it.
   */
  public CategoryModule_ProvidePresenterFactory(
      CategoryModule module,
      Provider<CategoryContract.IView> viewProvider,
      Provider<CategoryContract.IModel> modelProvider,
      Provider<AccountStoreContract.IModel> storeModelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.storeModelProvider = storeModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Providers run left to right, and an exception from one skips the rest. A null presenter
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            modelProvider.get(),
            storeModelProvider.get(),
            pageModelProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that builds a new factory from the seven arguments; no provider is called until
   * get.
   */
  public static Factory<CategoryPresenter> create(
      CategoryModule module,
      Provider<CategoryContract.IView> viewProvider,
      Provider<CategoryContract.IModel> modelProvider,
      Provider<AccountStoreContract.IModel> storeModelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new CategoryModule_ProvidePresenterFactory(
        module,
        viewProvider,
        modelProvider,
        storeModelProvider,
        pageModelProvider,
        applicationProvider,
        repositoryManagerProvider);
  }
}
