/*
 * Populates the dependency fields of a CategoryPresenter that already exists, instead of creating
 * one. It keeps six providers from construction, and injectMembers reads each of them once per
 * call and writes the result into the matching presenter field. Besides the presenter's own
 * CategoryContract model, storeModel carries an AccountStoreContract model. The page model here is
 * a GlobalPageEntity. Code on the presenter that reads these fields has to run after
 * injectMembers.
 */
package com.ixnora.xianx.base.presenter;

import android.app.Application;

import com.ixnora.xianx.base.contract.AccountStoreContract;
import com.ixnora.xianx.base.contract.CategoryContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryPresenter_MembersInjector implements MembersInjector<CategoryPresenter> {
  private final Provider<CategoryContract.IView> mRootViewProvider;

  private final Provider<CategoryContract.IModel> mModelProvider;

  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<GlobalPageEntity> mPageModelProvider;

  private final Provider<AccountStoreContract.IModel> storeModelProvider;

  /**
   * Providers are only stored, not called, so building the injector resolves nothing. A null
   * provider surfaces later as a NullPointerException inside injectMembers.
   */
  public CategoryPresenter_MembersInjector(Provider<CategoryContract.IView> mRootViewProvider,
      Provider<CategoryContract.IModel> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<GlobalPageEntity> mPageModelProvider,
      Provider<AccountStoreContract.IModel> storeModelProvider) {
    this.mRootViewProvider = mRootViewProvider;
    this.mModelProvider = mModelProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPageModelProvider = mPageModelProvider;
    this.storeModelProvider = storeModelProvider;
  }

  public static MembersInjector<CategoryPresenter> create(
      Provider<CategoryContract.IView> mRootViewProvider,
      Provider<CategoryContract.IModel> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<GlobalPageEntity> mPageModelProvider,
      Provider<AccountStoreContract.IModel> storeModelProvider) {
    return new CategoryPresenter_MembersInjector(mRootViewProvider, mModelProvider, mRepositoryManagerProvider, mApplicationProvider, mPageModelProvider, storeModelProvider);
  }

  @Override
  public void injectMembers(CategoryPresenter instance) {
    // A null target is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay visible from this package. If a provider
    // throws partway through, the fields already written stay set and the later ones keep their
    // previous values.
    instance.mRootView = mRootViewProvider.get();
    instance.mModel = mModelProvider.get();
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mPageModel = mPageModelProvider.get();
    instance.storeModel = storeModelProvider.get();
  }
}
