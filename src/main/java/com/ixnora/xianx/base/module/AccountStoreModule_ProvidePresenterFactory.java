/*
 * Creates an AccountStorePresenter by feeding five provided values into
 * AccountStoreModule.providePresenter. The constructor and create only store the providers. Every
 * get call then reads each one in turn (view, model, page entity, Application, RepositoryManager)
 * and returns the module's result after a null check. Nothing is memoised here, so two get calls
 * invoke the module twice.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.AccountStoreContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.presenter.AccountStorePresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStoreModule_ProvidePresenterFactory
    implements Factory<AccountStorePresenter> {
  private final AccountStoreModule module;

  private final Provider<AccountStoreContract.IView> viewProvider;

  private final Provider<AccountStoreContract.IModel> modelProvider;

  /**
   * The page entity is typed GlobalPageEntity, the same type
   * AccountStoreModule_ProvideEntityFactory supplies.
   */
  private final Provider<GlobalPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public AccountStoreModule_ProvidePresenterFactory(
      AccountStoreModule module,
      Provider<AccountStoreContract.IView> viewProvider,
      Provider<AccountStoreContract.IModel> modelProvider,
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
  public AccountStorePresenter get() {
    // Arguments are evaluated left to right, so if the view provider throws, the later providers
    // are never asked. A null presenter fails with a NullPointerException.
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
   * Static shortcut that wraps the six arguments in a new factory without calling any provider.
   */
  public static Factory<AccountStorePresenter> create(
      AccountStoreModule module,
      Provider<AccountStoreContract.IView> viewProvider,
      Provider<AccountStoreContract.IModel> modelProvider,
      Provider<GlobalPageEntity> pageModelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new AccountStoreModule_ProvidePresenterFactory(
        module,
        viewProvider,
        modelProvider,
        pageModelProvider,
        applicationProvider,
        repositoryManagerProvider);
  }
}
