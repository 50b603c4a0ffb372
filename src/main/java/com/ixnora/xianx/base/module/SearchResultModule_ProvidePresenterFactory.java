/*
 * Produces a SearchResultPresenter by calling SearchResultModule.providePresenter with one value
 * from each of five providers: the view, the model contract, a SearchPageEntity, the Application
 * and the RepositoryManager. The factory stores only references. Each get resolves every provider
 * afresh and then checks that the module returned a non-null presenter.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.SearchResultContract;
import com.ixnora.xianx.base.entity.SearchPageEntity;
import com.ixnora.xianx.base.presenter.SearchResultPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvidePresenterFactory implements Factory<SearchResultPresenter> {
  private final SearchResultModule module;

  private final Provider<SearchResultContract.IView> viewProvider;

  private final Provider<SearchResultContract.IModel> modelProvider;

  private final Provider<SearchPageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Arguments are stored unchecked. A null module or provider is not noticed until get
   * dereferences it and throws a NullPointerException.
   */
  public SearchResultModule_ProvidePresenterFactory(SearchResultModule module,
      Provider<SearchResultContract.IView> viewProvider,
      Provider<SearchResultContract.IModel> modelProvider,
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
  public SearchResultPresenter get() {
    // Providers are evaluated left to right, from view to repository manager. If any throws, the
    // later ones are not called and providePresenter does not run. A null presenter throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultPresenter> create(SearchResultModule module, Provider<SearchResultContract.IView> viewProvider,
      Provider<SearchResultContract.IModel> modelProvider,
      Provider<SearchPageEntity> pageModelProvider, Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new SearchResultModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
