/*
 * Builds a SamplePresenter from the SampleModule and five providers: view, model contract,
 * SamplePageEntity, Application and RepositoryManager. The constructor and create only store these
 * references. All the work happens in get, which pulls one value from each provider, hands them to
 * providePresenter in that fixed order and then rejects a null presenter.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.SampleContract;
import com.ixnora.xianx.base.entity.SamplePageEntity;
import com.ixnora.xianx.base.presenter.SamplePresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SampleModule_ProvidePresenterFactory implements Factory<SamplePresenter> {
  private final SampleModule module;

  private final Provider<SampleContract.IView> viewProvider;

  private final Provider<SampleContract.IModel> modelProvider;

  private final Provider<SamplePageEntity> pageModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * No argument is checked here, so a null module or provider shows up later as a
   * NullPointerException from get.
   */
  public SampleModule_ProvidePresenterFactory(SampleModule module,
      Provider<SampleContract.IView> viewProvider, Provider<SampleContract.IModel> modelProvider,
      Provider<SamplePageEntity> pageModelProvider, Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.pageModelProvider = pageModelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SamplePresenter get() {
    // Providers are called left to right on every get. If one throws, those after it are skipped
    // and the module is not invoked. A null presenter raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SamplePresenter> create(SampleModule module,
      Provider<SampleContract.IView> viewProvider, Provider<SampleContract.IModel> modelProvider,
      Provider<SamplePageEntity> pageModelProvider, Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new SampleModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
  }
}
