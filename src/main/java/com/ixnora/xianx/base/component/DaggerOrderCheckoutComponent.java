/*
 * Builds the object graph for the order checkout screen and injects it into an
 * OrderCheckoutActivity. A Builder takes an OrderCheckoutModule, a RepositoryModule and an
 * AppComponent, and build() throws until all three are present. initialize runs once from the
 * private constructor and creates providers in dependency order: view, Gson, repository manager,
 * model, page entity, Application, and last the presenter used by the activity injector. One Gson
 * provider is shared by the repository manager and the model injector. One repository manager
 * provider is shared by the model and the presenter. Callers build the component first and then
 * call inject on the activity.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.OrderCheckoutContract;
import com.ixnora.xianx.base.entity.OrderCheckoutPageEntity;
import com.ixnora.xianx.base.model.OrderCheckoutModel;
import com.ixnora.xianx.base.model.OrderCheckoutModel_Factory;
import com.ixnora.xianx.base.model.OrderCheckoutModel_MembersInjector;
import com.ixnora.xianx.base.module.OrderCheckoutModule;
import com.ixnora.xianx.base.module.OrderCheckoutModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.OrderCheckoutModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.OrderCheckoutModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.OrderCheckoutModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.OrderCheckoutPresenter;
import com.ixnora.xianx.base.view.activity.OrderCheckoutActivity;
import com.ixnora.xianx.base.view.activity.OrderCheckoutActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderCheckoutComponent implements OrderCheckoutComponent {
  /**
   * Created from orderCheckoutModule alone; the presenter gets it as its view.
   */
  private Provider<OrderCheckoutContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * Fills OrderCheckoutModel's members from the repository manager and Gson providers assigned in
   * initialize.
   */
  private MembersInjector<OrderCheckoutModel> orderCheckoutModelMembersInjector;

  private Provider<OrderCheckoutModel> orderCheckoutModelProvider;

  private Provider<OrderCheckoutContract.IModel> provideModelProvider;

  /**
   * The page entity for this screen, an OrderCheckoutPageEntity from the module, which goes only
   * to the presenter.
   */
  private Provider<OrderCheckoutPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderCheckoutPresenter> providePresenterProvider;

  private MembersInjector<OrderCheckoutActivity> orderCheckoutActivityMembersInjector;

  /**
   * Reached only via Builder.build(), so initialize never sees a null input.
   */
  private DaggerOrderCheckoutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads providers assigned on earlier lines, so the assignments must run from
   * leaves to presenter. Reversing two dependent lines would give a factory a null provider. No
   * provider is cached, so each get() resolves through its factory again.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OrderCheckoutModule_ProvideViewFactory.create(builder.orderCheckoutModule);

    // Gson is fetched from the AppComponent lazily, on each get().
    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Placed after gsonProvider because that provider is one of its arguments.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.orderCheckoutModelMembersInjector =
        OrderCheckoutModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    // The model factory receives the members injector, which ties the model to the shared
    // repository manager and Gson.
    this.orderCheckoutModelProvider = OrderCheckoutModel_Factory.create(orderCheckoutModelMembersInjector);

    this.provideModelProvider =
        OrderCheckoutModule_ProvideModelFactory.create(builder.orderCheckoutModule, orderCheckoutModelProvider);

    this.provideEntityProvider =
        OrderCheckoutModule_ProvideEntityFactory.create(builder.orderCheckoutModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Takes five providers, view, model, page entity, Application and repository manager, in the
    // order that OrderCheckoutModule_ProvidePresenterFactory.create requires.
    this.providePresenterProvider =
        OrderCheckoutModule_ProvidePresenterFactory.create(builder.orderCheckoutModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.orderCheckoutActivityMembersInjector = OrderCheckoutActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills the activity's injected members from the presenter provider. It must be called after
   * build() and before the activity uses the presenter.
   */
  @Override
  public void inject(OrderCheckoutActivity orderCheckoutActivity) {
    orderCheckoutActivityMembersInjector.injectMembers(orderCheckoutActivity);
  }

  /**
   * Stores the inputs until build(); each setter returns this builder, and a repeated call
   * replaces the stored value.
   */
  public static final class Builder {
    private OrderCheckoutModule orderCheckoutModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, in this order:
     * OrderCheckoutModule, RepositoryModule, AppComponent. With all three set, every call returns
     * a new component over the same module instances.
     */
    public OrderCheckoutComponent build() {
      if (orderCheckoutModule == null) {
        throw new IllegalStateException(OrderCheckoutModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderCheckoutComponent(this);
    }

    /**
     * A null module throws NullPointerException from checkNotNull before anything is stored.
     */
    public Builder orderCheckoutModule(OrderCheckoutModule orderCheckoutModule) {
      this.orderCheckoutModule = Preconditions.checkNotNull(orderCheckoutModule);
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
   * Calls AppComponent.application() on every get() and throws NullPointerException with this
   * message if the result is null.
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
   * Mirrors ApplicationProvider for AppComponent.gson(), rejecting a null result on each call.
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
