/*
 * Injects five fields of a BasePresenter (root view, model, repository manager, Application and
 * page model) from Providers given to the constructor or to the static create factory. The three
 * type parameters carry the view, model and page-model types through to the matching providers, so
 * each injected field keeps the presenter's own generic types. Injection checks for a null target
 * and then calls get once on each provider, in the order the fields are declared.
 */
package com.norterix.baselib.base;

import android.app.Application;

import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T, M, D>
    implements MembersInjector<BasePresenter<T, M, D>> {
  private final Provider<T> mRootViewProvider;

  private final Provider<M> mModelProvider;

  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<D> mPageModelProvider;

  public BasePresenter_MembersInjector(
      Provider<T> mRootViewProvider,
      Provider<M> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<D> mPageModelProvider) {
    this.mRootViewProvider = mRootViewProvider;
    this.mModelProvider = mModelProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPageModelProvider = mPageModelProvider;
  }

  public static <T, M, D> MembersInjector<BasePresenter<T, M, D>> create(
      Provider<T> mRootViewProvider,
      Provider<M> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<D> mPageModelProvider) {
    return new BasePresenter_MembersInjector<T, M, D>(
        mRootViewProvider,
        mModelProvider,
        mRepositoryManagerProvider,
        mApplicationProvider,
        mPageModelProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T, M, D> instance) {
    // Rejecting null first means no provider is called for an injection that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRootView = mRootViewProvider.get();
    instance.mModel = mModelProvider.get();
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mPageModel = mPageModelProvider.get();
  }
}
