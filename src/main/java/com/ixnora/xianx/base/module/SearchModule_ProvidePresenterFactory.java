/*
 * Creates a SearchPresenter through SearchModule.providePresenter, feeding it one value from each
 * of five providers: view, model contract, SearchPageEntity, Application and RepositoryManager.
 * Construction, direct or through create, just records the module and providers. Resolution waits
 * until get, so the providers must be usable by the time get runs.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.SearchContract;
import com.ixnora.xianx.base.entity.SearchPageEntity;
import com.ixnora.xianx.base.presenter.SearchPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<SearchContract.IView> viewProvider;

  private final Provider<SearchContract.IModel> modelProvider;

  private final Provider<SearchPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * References are kept as passed, with no null check. A null here fails only when get
   * dereferences it.
   */
  public SearchModule_ProvidePresenterFactory(SearchModule module,
      Provider<SearchContract.IView> viewProvider, Provider<SearchContract.IModel> modelProvider,
      Provider<SearchPageEntity> pageModelProvider, Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    // The provider calls run in argument order, view first. An exception in one skips the rest and
    // the module call. A null presenter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(SearchModule module,
      Provider<SearchContract.IView> viewProvider, Provider<SearchContract.IModel> modelProvider,
      Provider<SearchPageEntity> pageModelProvider, Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new SearchModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
