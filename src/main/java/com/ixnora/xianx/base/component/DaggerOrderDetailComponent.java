/*
 * Builds the object graph for the order detail screen and fills an OrderDetailActivity with its
 * presenter. A Builder gathers the order detail module, the repository module and the app
 * component, and build() stops with an exception until all three are set. initialize() then links
 * the providers: Gson and Application are read from the app component, a RepositoryManager is made
 * from the repository module and Gson, and two models, one per contract, receive the manager and
 * Gson by field injection. The presenter provider combines the view, both models, the page entity,
 * the Application and the manager, and inject() passes its output into the activity.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.OrderDetailContract;
import com.ixnora.xianx.base.contract.OrderListFragmentContract;
import com.ixnora.xianx.base.entity.OrderDetailPageEntity;
import com.ixnora.xianx.base.model.OrderDetailModel;
import com.ixnora.xianx.base.model.OrderDetailModel_Factory;
import com.ixnora.xianx.base.model.OrderDetailModel_MembersInjector;
import com.ixnora.xianx.base.model.OrderListFragmentModel;
import com.ixnora.xianx.base.model.OrderListFragmentModel_Factory;
import com.ixnora.xianx.base.model.OrderListFragmentModel_MembersInjector;
import com.ixnora.xianx.base.module.OrderDetailModule;
import com.ixnora.xianx.base.module.OrderDetailModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.OrderDetailModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.OrderDetailModule_ProvideOrderModelFactory;
import com.ixnora.xianx.base.module.OrderDetailModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.OrderDetailModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.OrderDetailPresenter;
import com.ixnora.xianx.base.view.activity.OrderDetailActivity;
import com.ixnora.xianx.base.view.activity.OrderDetailActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<OrderDetailContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<OrderDetailModel> orderDetailModelMembersInjector;

  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderDetailContract.IModel> provideModelProvider;

  private MembersInjector<OrderListFragmentModel> orderListFragmentModelMembersInjector;

  private Provider<OrderListFragmentModel> orderListFragmentModelProvider;

  private Provider<OrderListFragmentContract.IModel> provideOrderModelProvider;

  private Provider<OrderDetailPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderDetailPresenter> providePresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is given only providers assigned on earlier lines, so this order is required:
   * moving a line above one it depends on would hand a still-null field to that factory. The two
   * app component wrappers call nothing here; they read from the app component only when a value
   * is requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OrderDetailModule_ProvideViewFactory.create(builder.orderDetailModule);

    // One Gson provider feeds the repository manager factory and both model injectors below.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // The model factory on the next line is handed this injector, which supplies the repository
    // manager and Gson to the model's fields.
    this.orderDetailModelMembersInjector =
        OrderDetailModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.orderDetailModelProvider = OrderDetailModel_Factory.create(orderDetailModelMembersInjector);

    this.provideModelProvider =
        OrderDetailModule_ProvideModelFactory.create(builder.orderDetailModule, orderDetailModelProvider);

    // A second model, for the order list fragment contract, is wired from the same two providers,
    // so the detail presenter receives a model of each contract.
    this.orderListFragmentModelMembersInjector =
        OrderListFragmentModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.orderListFragmentModelProvider = OrderListFragmentModel_Factory.create(orderListFragmentModelMembersInjector);

    this.provideOrderModelProvider =
        OrderDetailModule_ProvideOrderModelFactory.create(builder.orderDetailModule, orderListFragmentModelProvider);

    this.provideEntityProvider =
        OrderDetailModule_ProvideEntityFactory.create(builder.orderDetailModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Created after every provider it takes; it is the only consumer of the view, entity and
    // Application providers.
    this.providePresenterProvider =
        OrderDetailModule_ProvidePresenterFactory.create(builder.orderDetailModule, provideViewProvider, provideModelProvider, provideOrderModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Call this with the activity before it uses anything injected; all work is delegated to the
   * injector built in initialize().
   */
  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the inputs in a fixed order and throws IllegalStateException naming the first one
     * missing; for example, with only the order detail module set, the message names
     * RepositoryModule, not AppComponent.
     */
    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull and returns the builder
     * for chaining; calling it again replaces the earlier value.
     */
    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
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
   * Asks the app component for the Application on each get() without keeping it; a null answer
   * becomes a NullPointerException with the message below instead of reaching the presenter.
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
