/*
 * Builds the object graph for order settlement and can fill both an OrderSettlementActivity and an
 * OrderSettlementFragment with a presenter. The Builder takes the settlement module, the
 * repository module and the app component, and build() checks all three before initialize() runs.
 * There Gson and Application are read from the app component on demand, a RepositoryManager is
 * made from the repository module and Gson, and one model receives both by field injection. A
 * single presenter provider, fed by the view, the model, the page entity, the Application and the
 * manager, backs the two injectors that the two inject() methods use.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.OrderSettlementContract;
import com.ixnora.xianx.base.entity.OrderSettlementPageEntity;
import com.ixnora.xianx.base.model.OrderSettlementModel;
import com.ixnora.xianx.base.model.OrderSettlementModel_Factory;
import com.ixnora.xianx.base.model.OrderSettlementModel_MembersInjector;
import com.ixnora.xianx.base.module.OrderSettlementModule;
import com.ixnora.xianx.base.module.OrderSettlementModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.OrderSettlementModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.OrderSettlementModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.OrderSettlementModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.OrderSettlementPresenter;
import com.ixnora.xianx.base.view.activity.OrderSettlementActivity;
import com.ixnora.xianx.base.view.activity.OrderSettlementActivity_MembersInjector;
import com.ixnora.xianx.base.view.fragment.OrderSettlementFragment;
import com.ixnora.xianx.base.view.fragment.OrderSettlementFragment_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderSettlementComponent implements OrderSettlementComponent {
  private Provider<OrderSettlementContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<OrderSettlementModel> orderSettlementModelMembersInjector;

  private Provider<OrderSettlementModel> orderSettlementModelProvider;

  private Provider<OrderSettlementContract.IModel> provideModelProvider;

  private Provider<OrderSettlementPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderSettlementPresenter> providePresenterProvider;

  /**
   * Two injectors, one per target type, both built from the same presenter provider.
   */
  private MembersInjector<OrderSettlementActivity> orderSettlementActivityMembersInjector;

  private MembersInjector<OrderSettlementFragment> orderSettlementFragmentMembersInjector;

  private DaggerOrderSettlementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are set in dependency order: each factory is given only fields assigned earlier, so
   * moving a line above its dependency would pass null into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OrderSettlementModule_ProvideViewFactory.create(builder.orderSettlementModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Used by the model injector and the presenter factory, and depends on gsonProvider being set
    // first.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // The factory on the next line receives this injector, which fills the model's repository
    // manager and Gson fields.
    this.orderSettlementModelMembersInjector =
        OrderSettlementModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.orderSettlementModelProvider = OrderSettlementModel_Factory.create(orderSettlementModelMembersInjector);

    this.provideModelProvider =
        OrderSettlementModule_ProvideModelFactory.create(builder.orderSettlementModule, orderSettlementModelProvider);

    this.provideEntityProvider =
        OrderSettlementModule_ProvideEntityFactory.create(builder.orderSettlementModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Shared by both injectors below, so the activity and the fragment get presenters built from
    // identical bindings; whether they receive one object depends on this provider.
    this.providePresenterProvider =
        OrderSettlementModule_ProvidePresenterFactory.create(builder.orderSettlementModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.orderSettlementActivityMembersInjector = OrderSettlementActivity_MembersInjector.create(providePresenterProvider);

    // Needs nothing but the presenter provider, so its place relative to the activity injector
    // does not matter.
    this.orderSettlementFragmentMembersInjector = OrderSettlementFragment_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Overloads of inject() choose the injector by argument type; pass the activity or fragment
   * before it uses what is injected.
   */
  @Override
  public void inject(OrderSettlementActivity orderSettlementActivity) {
    orderSettlementActivityMembersInjector.injectMembers(orderSettlementActivity);
  }

  @Override
  public void inject(OrderSettlementFragment orderSettlementFragment) {
    orderSettlementFragmentMembersInjector.injectMembers(orderSettlementFragment);
  }

  public static final class Builder {
    private OrderSettlementModule orderSettlementModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The first missing input, in module, repository module, app component order, triggers
     * IllegalStateException naming its class; each successful call returns a new component.
     */
    public OrderSettlementComponent build() {
      if (orderSettlementModule == null) {
        throw new IllegalStateException(OrderSettlementModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderSettlementComponent(this);
    }

    /**
     * Null is rejected at once by Preconditions.checkNotNull, and the builder is returned for
     * chaining.
     */
    public Builder orderSettlementModule(OrderSettlementModule orderSettlementModule) {
      this.orderSettlementModule = Preconditions.checkNotNull(orderSettlementModule);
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
   * Reads the Application from the app component on each get() and fails with a
   * NullPointerException carrying the message below if it is null.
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
