/*
 * Creates a MinePresenter by passing four provider-supplied values, a view, a MineContract.IModel,
 * the Application and a RepositoryManager, to MineModule.providePresenter. Construction only
 * records the module and providers; each get() queries all four and calls the module again,
 * failing with NullPointerException if it returns null.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.MineContract;
import com.ixnora.xianx.base.presenter.MinePresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvidePresenterFactory implements Factory<MinePresenter> {
  private final MineModule module;

  private final Provider<MineContract.IView> viewProvider;

  private final Provider<MineContract.IModel> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Only assigns fields; no provider is called here, so no dependency value is produced until
   * get().
   */
  public MineModule_ProvidePresenterFactory(MineModule module,
      Provider<MineContract.IView> viewProvider,
      Provider<MineContract.IModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // Providers run in argument order, viewProvider first; if one throws, the remaining providers
    // and providePresenter are skipped.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), modelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor with the same five arguments in the same order.
   */
  public static Factory<MinePresenter> create(MineModule module,
      Provider<MineContract.IView> viewProvider,
      Provider<MineContract.IModel> modelProvider,
      Provider<Application> applicationProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new MineModule_ProvidePresenterFactory(module, viewProvider, modelProvider, applicationProvider, repositoryManagerProvider);
  }
}
