/*
 * Builds the object graph for the order search result screen and fills an
 * OrderSearchResultActivity with its presenter. The Builder holds the search result module, the
 * repository module and the app component, and build() will not create the component until all
 * three are given. initialize() reads Gson and Application from the app component on demand, makes
 * a RepositoryManager from the repository module and Gson, and gives one model the manager and
 * Gson through field injection. The presenter provider joins the view, that model, a
 * TemplatePageEntity, the Application and the manager, and inject() hands its result to the
 * activity.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.OrderSearchResultContract;
import com.ixnora.xianx.base.entity.TemplatePageEntity;
import com.ixnora.xianx.base.model.OrderSearchResultModel;
import com.ixnora.xianx.base.model.OrderSearchResultModel_Factory;
import com.ixnora.xianx.base.model.OrderSearchResultModel_MembersInjector;
import com.ixnora.xianx.base.module.OrderSearchResultModule;
import com.ixnora.xianx.base.module.OrderSearchResultModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.OrderSearchResultModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.OrderSearchResultModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.OrderSearchResultModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.OrderSearchResultPresenter;
import com.ixnora.xianx.base.view.activity.OrderSearchResultActivity;
import com.ixnora.xianx.base.view.activity.OrderSearchResultActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderSearchResultComponent implements OrderSearchResultComponent {
  private Provider<OrderSearchResultContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<OrderSearchResultModel> orderSearchResultModelMembersInjector;

  private Provider<OrderSearchResultModel> orderSearchResultModelProvider;

  private Provider<OrderSearchResultContract.IModel> provideModelProvider;

  private Provider<TemplatePageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderSearchResultPresenter> providePresenterProvider;

  private MembersInjector<OrderSearchResultActivity> orderSearchResultActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build() after its checks pass.
   */
  private DaggerOrderSearchResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line depends only on fields assigned above it; keep that order when adding a binding, or
   * a factory will receive a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OrderSearchResultModule_ProvideViewFactory.create(builder.orderSearchResultModule);

    // Gson is read from the app component each time a consumer asks, not captured here.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // The model factory on the next line takes this injector, which fills the model's repository
    // manager and Gson fields.
    this.orderSearchResultModelMembersInjector =
        OrderSearchResultModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.orderSearchResultModelProvider = OrderSearchResultModel_Factory.create(orderSearchResultModelMembersInjector);

    this.provideModelProvider =
        OrderSearchResultModule_ProvideModelFactory.create(builder.orderSearchResultModule, orderSearchResultModelProvider);

    this.provideEntityProvider =
        OrderSearchResultModule_ProvideEntityFactory.create(builder.orderSearchResultModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Last provider built because it takes five others after the module; the activity injector
    // below depends on it.
    this.providePresenterProvider =
        OrderSearchResultModule_ProvidePresenterFactory.create(builder.orderSearchResultModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.orderSearchResultActivityMembersInjector = OrderSearchResultActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * All injection is delegated to the injector set in initialize(); call it before the activity
   * uses its presenter.
   */
  @Override
  public void inject(OrderSearchResultActivity orderSearchResultActivity) {
    orderSearchResultActivityMembersInjector.injectMembers(orderSearchResultActivity);
  }

  public static final class Builder {
    private OrderSearchResultModule orderSearchResultModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs are reported one at a time, the first in module, repository module, app
     * component order, through IllegalStateException with that class's canonical name.
     */
    public OrderSearchResultComponent build() {
      if (orderSearchResultModule == null) {
        throw new IllegalStateException(OrderSearchResultModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderSearchResultComponent(this);
    }

    public Builder orderSearchResultModule(OrderSearchResultModule orderSearchResultModule) {
      this.orderSearchResultModule = Preconditions.checkNotNull(orderSearchResultModule);
      return this;
    }

    /**
     * Null is refused at once by Preconditions.checkNotNull; a repeated call replaces the earlier
     * module.
     */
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
   * Wraps the app component so the Application is fetched on each get(), with a null answer turned
   * into a NullPointerException.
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
   * Gson counterpart of the wrapper above, with the same null check.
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
