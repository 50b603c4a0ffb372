/*
 * Builds the object graph for the order list activity and fills an OrderListActivity with its
 * presenter. A Builder takes the order list module, the repository module and the app component;
 * build() checks all three before the constructor runs initialize(). There Gson and Application
 * are read on demand from the app component, a RepositoryManager is built from the repository
 * module and Gson, and a single model gets the manager and Gson by field injection. The presenter
 * provider joins the view, that model, a TemplatePageEntity, the Application and the manager, and
 * inject() delegates to the activity injector built from it.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.OrderListContract;
import com.ixnora.xianx.base.entity.TemplatePageEntity;
import com.ixnora.xianx.base.model.OrderListModel;
import com.ixnora.xianx.base.model.OrderListModel_Factory;
import com.ixnora.xianx.base.model.OrderListModel_MembersInjector;
import com.ixnora.xianx.base.module.OrderListModule;
import com.ixnora.xianx.base.module.OrderListModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.OrderListModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.OrderListModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.OrderListModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.OrderListPresenter;
import com.ixnora.xianx.base.view.activity.OrderListActivity;
import com.ixnora.xianx.base.view.activity.OrderListActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderListComponent implements OrderListComponent {
  private Provider<OrderListContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<OrderListModel> orderListModelMembersInjector;

  private Provider<OrderListModel> orderListModelProvider;

  private Provider<OrderListContract.IModel> provideModelProvider;

  private Provider<TemplatePageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderListPresenter> providePresenterProvider;

  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

  private DaggerOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory call uses only fields set on earlier lines, which fixes this order; a line moved
   * above its dependency would pass null into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OrderListModule_ProvideViewFactory.create(builder.orderListModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Needs gsonProvider, so it must follow the line above.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // The injector supplies the repository manager and Gson to the model's fields; the model
    // factory is handed this injector on the next line.
    this.orderListModelMembersInjector =
        OrderListModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.orderListModelProvider = OrderListModel_Factory.create(orderListModelMembersInjector);

    this.provideModelProvider =
        OrderListModule_ProvideModelFactory.create(builder.orderListModule, orderListModelProvider);

    this.provideEntityProvider =
        OrderListModule_ProvideEntityFactory.create(builder.orderListModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Unlike the order detail graph, the presenter here takes a single model, so the argument list
    // has five providers after the module.
    this.providePresenterProvider =
        OrderListModule_ProvidePresenterFactory.create(builder.orderListModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.orderListActivityMembersInjector = OrderListActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Delegates entirely to the injector from initialize(); the activity should be injected before
   * it touches its presenter.
   */
  @Override
  public void inject(OrderListActivity orderListActivity) {
    orderListActivityMembersInjector.injectMembers(orderListActivity);
  }

  public static final class Builder {
    private OrderListModule orderListModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports only the first missing input, checking module, repository module and app component
     * in that order; a complete builder produces a new component on each call.
     */
    public OrderListComponent build() {
      if (orderListModule == null) {
        throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderListComponent(this);
    }

    /**
     * Null is refused here by Preconditions.checkNotNull, so build() only ever sees null for a
     * setter that was never called.
     */
    public Builder orderListModule(OrderListModule orderListModule) {
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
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
   * Fetches the Application from the app component on each get() and turns a null result into a
   * NullPointerException with the message below.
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
