/*
 * Supplies an already created OrderListFragmentPresenter with its dependencies by direct field
 * assignment. The six providers are captured at construction and read only in injectMembers, which
 * fetches one value from each and stores it in the matching field. The page model is an
 * OrderListPageEntity. The extra orderDetailModel gives the presenter an OrderDetailContract model
 * next to its own OrderListFragmentContract one, the reverse of the pairing in the order detail
 * injector.
 */
package com.ixnora.xianx.base.presenter;

import android.app.Application;

import com.ixnora.xianx.base.contract.OrderDetailContract;
import com.ixnora.xianx.base.contract.OrderListFragmentContract;
import com.ixnora.xianx.base.entity.OrderListPageEntity;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragmentPresenter_MembersInjector implements MembersInjector<OrderListFragmentPresenter> {
  private final Provider<OrderListFragmentContract.IView> mRootViewProvider;

  private final Provider<OrderListFragmentContract.IModel> mModelProvider;

  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<OrderListPageEntity> mPageModelProvider;

  private final Provider<OrderDetailContract.IModel> orderDetailModelProvider;

  /**
   * No provider is called or null-checked here; a problem with one appears when injectMembers
   * runs.
   */
  public OrderListFragmentPresenter_MembersInjector(
      Provider<OrderListFragmentContract.IView> mRootViewProvider,
      Provider<OrderListFragmentContract.IModel> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<OrderListPageEntity> mPageModelProvider,
      Provider<OrderDetailContract.IModel> orderDetailModelProvider) {
    this.mRootViewProvider = mRootViewProvider;
    this.mModelProvider = mModelProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPageModelProvider = mPageModelProvider;
    this.orderDetailModelProvider = orderDetailModelProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<OrderListFragmentPresenter> create(
      Provider<OrderListFragmentContract.IView> mRootViewProvider,
      Provider<OrderListFragmentContract.IModel> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<OrderListPageEntity> mPageModelProvider,
      Provider<OrderDetailContract.IModel> orderDetailModelProvider) {
    return new OrderListFragmentPresenter_MembersInjector(mRootViewProvider, mModelProvider, mRepositoryManagerProvider, mApplicationProvider, mPageModelProvider, orderDetailModelProvider);
  }

  @Override
  public void injectMembers(OrderListFragmentPresenter instance) {
    // Rejects a null presenter before any provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments reach the presenter's fields directly, so those fields must stay reachable
    // from this package. A second call overwrites all six with fresh provider results.
    instance.mRootView = mRootViewProvider.get();
    instance.mModel = mModelProvider.get();
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mPageModel = mPageModelProvider.get();
    instance.orderDetailModel = orderDetailModelProvider.get();
  }
}
