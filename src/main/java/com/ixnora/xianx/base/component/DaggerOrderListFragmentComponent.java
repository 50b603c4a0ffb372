/*
 * Builds the object graph for the order list fragment and fills an OrderListFragment with its
 * presenter. The Builder requires the order list fragment module, the repository module and the
 * app component before build() lets the constructor run initialize(). That method reads Gson and
 * Application from the app component, makes a RepositoryManager from the repository module and
 * Gson, and wires two models, one for the fragment contract and one for the order detail contract,
 * each receiving the manager and Gson through field injection. The presenter provider joins the
 * view, both models, an OrderListPageEntity, the Application and the manager.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.OrderDetailContract;
import com.ixnora.xianx.base.contract.OrderListFragmentContract;
import com.ixnora.xianx.base.entity.OrderListPageEntity;
import com.ixnora.xianx.base.model.OrderDetailModel;
import com.ixnora.xianx.base.model.OrderDetailModel_Factory;
import com.ixnora.xianx.base.model.OrderDetailModel_MembersInjector;
import com.ixnora.xianx.base.model.OrderListFragmentModel;
import com.ixnora.xianx.base.model.OrderListFragmentModel_Factory;
import com.ixnora.xianx.base.model.OrderListFragmentModel_MembersInjector;
import com.ixnora.xianx.base.module.OrderListFragmentModule;
import com.ixnora.xianx.base.module.OrderListFragmentModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.OrderListFragmentModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.OrderListFragmentModule_ProvideOrderDetailModelFactory;
import com.ixnora.xianx.base.module.OrderListFragmentModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.OrderListFragmentModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.OrderListFragmentPresenter;
import com.ixnora.xianx.base.view.fragment.OrderListFragment;
import com.ixnora.xianx.base.view.fragment.OrderListFragment_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderListFragmentComponent implements OrderListFragmentComponent {
  /**
   * Fields are private and written only in initialize(), which only the constructor calls, so the
   * graph is fixed once built.
   */
  private Provider<OrderListFragmentContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<OrderListFragmentModel> orderListFragmentModelMembersInjector;

  private Provider<OrderListFragmentModel> orderListFragmentModelProvider;

  private Provider<OrderListFragmentContract.IModel> provideModelProvider;

  private MembersInjector<OrderDetailModel> orderDetailModelMembersInjector;

  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderDetailContract.IModel> provideOrderDetailModelProvider;

  private Provider<OrderListPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderListFragmentPresenter> providePresenterProvider;

  private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;

  private DaggerOrderListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives providers assigned on earlier lines, and moving a line
   * above its dependency would pass a null field into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OrderListFragmentModule_ProvideViewFactory.create(builder.orderListFragmentModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Built from the repository module and Gson, and shared by both model injectors and the
    // presenter factory.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // Supplies the manager and Gson to the fragment model's fields; the factory on the next line
    // is handed this injector.
    this.orderListFragmentModelMembersInjector =
        OrderListFragmentModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.orderListFragmentModelProvider = OrderListFragmentModel_Factory.create(orderListFragmentModelMembersInjector);

    this.provideModelProvider =
        OrderListFragmentModule_ProvideModelFactory.create(builder.orderListFragmentModule, orderListFragmentModelProvider);

    // The order detail model is wired from the same two providers, giving the fragment presenter a
    // second contract alongside its own.
    this.orderDetailModelMembersInjector =
        OrderDetailModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.orderDetailModelProvider = OrderDetailModel_Factory.create(orderDetailModelMembersInjector);

    // The module method receives the concrete model provider and exposes it as the
    // OrderDetailContract model interface.
    this.provideOrderDetailModelProvider =
        OrderListFragmentModule_ProvideOrderDetailModelFactory.create(builder.orderListFragmentModule, orderDetailModelProvider);

    this.provideEntityProvider =
        OrderListFragmentModule_ProvideEntityFactory.create(builder.orderListFragmentModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Takes six providers after the module and is the only user of the view, entity and
    // Application providers, so those three have no other path into the graph.
    this.providePresenterProvider =
        OrderListFragmentModule_ProvidePresenterFactory.create(builder.orderListFragmentModule, provideViewProvider, provideModelProvider, provideOrderDetailModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.orderListFragmentMembersInjector = OrderListFragment_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Delegates entirely to the injector from initialize(); call it before the fragment relies on
   * anything injected.
   */
  @Override
  public void inject(OrderListFragment orderListFragment) {
    orderListFragmentMembersInjector.injectMembers(orderListFragment);
  }

  public static final class Builder {
    private OrderListFragmentModule orderListFragmentModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checked in the order fragment
     * module, repository module, app component; each successful call builds a separate component.
     */
    public OrderListFragmentComponent build() {
      if (orderListFragmentModule == null) {
        throw new IllegalStateException(OrderListFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderListFragmentComponent(this);
    }

    /**
     * Rejects null immediately via Preconditions.checkNotNull and returns this builder, so setters
     * can be chained in any order.
     */
    public Builder orderListFragmentModule(OrderListFragmentModule orderListFragmentModule) {
      this.orderListFragmentModule = Preconditions.checkNotNull(orderListFragmentModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the Application from the app component on each get() and raises a NullPointerException
   * with the message below if it is null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson, checked on each get() before it reaches the repository manager or
   * either model.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
