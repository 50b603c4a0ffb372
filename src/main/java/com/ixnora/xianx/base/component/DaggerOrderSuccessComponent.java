/*
 * Wires the objects for OrderSuccessActivity: a Builder collects an OrderSuccessModule, a
 * RepositoryModule and an AppComponent, and the component turns them into a chain of providers
 * that ends in a members injector for the activity. Gson and the Application are read from the
 * AppComponent when asked for. Gson feeds both the RepositoryManager and the OrderSuccessModel.
 * The view, model, page entity, Application and RepositoryManager all flow into the presenter
 * provider that the activity injector uses. All wiring runs once in the constructor, so the
 * component can inject as soon as build returns.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.OrderSuccessContract;
import com.ixnora.xianx.base.entity.OrderSuccessPageEntity;
import com.ixnora.xianx.base.model.OrderSuccessModel;
import com.ixnora.xianx.base.model.OrderSuccessModel_Factory;
import com.ixnora.xianx.base.model.OrderSuccessModel_MembersInjector;
import com.ixnora.xianx.base.module.OrderSuccessModule;
import com.ixnora.xianx.base.module.OrderSuccessModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.OrderSuccessModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.OrderSuccessModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.OrderSuccessModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.OrderSuccessPresenter;
import com.ixnora.xianx.base.view.activity.OrderSuccessActivity;
import com.ixnora.xianx.base.view.activity.OrderSuccessActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderSuccessComponent implements OrderSuccessComponent {
  private Provider<OrderSuccessContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Built from the RepositoryModule and the shared Gson provider, then passed to both the model's
   * members injector and the presenter factory.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<OrderSuccessModel> orderSuccessModelMembersInjector;

  private Provider<OrderSuccessModel> orderSuccessModelProvider;

  private Provider<OrderSuccessContract.IModel> provideModelProvider;

  private Provider<OrderSuccessPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderSuccessPresenter> providePresenterProvider;

  /**
   * Last link of the chain and the only field inject uses; it reaches every other field through
   * the presenter provider.
   */
  private MembersInjector<OrderSuccessActivity> orderSuccessActivityMembersInjector;

  /**
   * Private so instances only come from Builder.build, which has already checked that all three
   * inputs are set.
   */
  private DaggerOrderSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each create call receives fields assigned above it, so
   * moving a line below one of its users would hand a still-null field to that factory, e.g.
   * gsonProvider must be set before the RepositoryManager factory and the model injector read it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OrderSuccessModule_ProvideViewFactory.create(builder.orderSuccessModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // The model factory builds the model and then this injector sets its RepositoryManager and
    // Gson members, using the same Gson source as the repository manager.
    this.orderSuccessModelMembersInjector =
        OrderSuccessModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.orderSuccessModelProvider = OrderSuccessModel_Factory.create(orderSuccessModelMembersInjector);

    this.provideModelProvider =
        OrderSuccessModule_ProvideModelFactory.create(builder.orderSuccessModule, orderSuccessModelProvider);

    this.provideEntityProvider =
        OrderSuccessModule_ProvideEntityFactory.create(builder.orderSuccessModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The presenter's dependencies, in order: view, model, page entity, Application,
    // RepositoryManager, each resolved through its provider.
    this.providePresenterProvider =
        OrderSuccessModule_ProvidePresenterFactory.create(builder.orderSuccessModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.orderSuccessActivityMembersInjector = OrderSuccessActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Each call fills the given activity from the providers set in initialize, so one component can
   * serve several activity instances.
   */
  @Override
  public void inject(OrderSuccessActivity orderSuccessActivity) {
    orderSuccessActivityMembersInjector.injectMembers(orderSuccessActivity);
  }

  public static final class Builder {
    private OrderSuccessModule orderSuccessModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports only the first unset input, checked as module, RepositoryModule, AppComponent; a
     * builder given only the AppComponent fails naming OrderSuccessModule.
     */
    public OrderSuccessComponent build() {
      if (orderSuccessModule == null) {
        throw new IllegalStateException(OrderSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderSuccessComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null here, so build's checks only catch setters
     * never called; calling again replaces the earlier value.
     */
    public Builder orderSuccessModule(OrderSuccessModule orderSuccessModule) {
      this.orderSuccessModule = Preconditions.checkNotNull(orderSuccessModule);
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
   * Adapts AppComponent.application() to a Provider, asking the AppComponent on every get rather
   * than holding the Application.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent fails here with NullPointerException and this message instead
      // of reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for AppComponent.gson(); this one instance backs both the RepositoryManager
   * factory and the model injector.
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
