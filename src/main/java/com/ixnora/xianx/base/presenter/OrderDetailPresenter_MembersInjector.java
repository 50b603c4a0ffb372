/*
 * Injects six dependencies into a constructed OrderDetailPresenter by writing its fields. The
 * providers are stored at construction and read only in injectMembers, with one lookup per field
 * per call. Unlike the injectors that supply a GlobalPageEntity, this one's page model is an
 * OrderDetailPageEntity. The presenter is also handed an OrderListFragmentContract model next to
 * its own OrderDetailContract model.
 */
package com.ixnora.xianx.base.presenter;

import android.app.Application;

import com.ixnora.xianx.base.contract.OrderDetailContract;
import com.ixnora.xianx.base.contract.OrderListFragmentContract;
import com.ixnora.xianx.base.entity.OrderDetailPageEntity;
import com.norterix.baselib.net.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.IView> mRootViewProvider;

  private final Provider<OrderDetailContract.IModel> mModelProvider;

  private final Provider<RepositoryManager> mRepositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<OrderDetailPageEntity> mPageModelProvider;

  private final Provider<OrderListFragmentContract.IModel> orderListModelProvider;

  /**
   * Providers are kept unchecked. A null one fails later, inside injectMembers.
   */
  public OrderDetailPresenter_MembersInjector(Provider<OrderDetailContract.IView> mRootViewProvider,
      Provider<OrderDetailContract.IModel> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<OrderDetailPageEntity> mPageModelProvider,
      Provider<OrderListFragmentContract.IModel> orderListModelProvider) {
    this.mRootViewProvider = mRootViewProvider;
    this.mModelProvider = mModelProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPageModelProvider = mPageModelProvider;
    this.orderListModelProvider = orderListModelProvider;
  }

  /**
   * Same as calling the constructor; every provider lookup waits for injectMembers.
   */
  public static MembersInjector<OrderDetailPresenter> create(
      Provider<OrderDetailContract.IView> mRootViewProvider,
      Provider<OrderDetailContract.IModel> mModelProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<OrderDetailPageEntity> mPageModelProvider,
      Provider<OrderListFragmentContract.IModel> orderListModelProvider) {
    return new OrderDetailPresenter_MembersInjector(mRootViewProvider, mModelProvider, mRepositoryManagerProvider, mApplicationProvider, mPageModelProvider, orderListModelProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // Throws on a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call re-reads all six providers, so injecting the same presenter twice replaces every
    // field. A provider that throws stops the sequence with the earlier fields already written.
    instance.mRootView = mRootViewProvider.get();
    instance.mModel = mModelProvider.get();
    instance.mRepositoryManager = mRepositoryManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mPageModel = mPageModelProvider.get();
    instance.orderListModel = orderListModelProvider.get();
  }
}
