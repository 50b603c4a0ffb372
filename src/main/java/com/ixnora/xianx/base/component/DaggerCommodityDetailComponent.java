/*
 * Builds the object graph that gives CommodityDetailActivity its presenter. A Builder takes a
 * CommodityDetailModule, a RepositoryModule and an AppComponent, and build() rejects a missing
 * one. The constructor then chains providers. Gson and Application are read from the AppComponent,
 * and the RepositoryManager is made from Gson. The CommodityDetailModel gets both through its
 * members injector. The presenter combines view, model, entity, Application and RepositoryManager.
 * The required call order is builder(), setters, build(), then inject(activity).
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.CommodityDetailContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.model.CommodityDetailModel;
import com.ixnora.xianx.base.model.CommodityDetailModel_Factory;
import com.ixnora.xianx.base.model.CommodityDetailModel_MembersInjector;
import com.ixnora.xianx.base.module.CommodityDetailModule;
import com.ixnora.xianx.base.module.CommodityDetailModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.CommodityDetailModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.CommodityDetailModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.CommodityDetailModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.CommodityDetailPresenter;
import com.ixnora.xianx.base.view.activity.CommodityDetailActivity;
import com.ixnora.xianx.base.view.activity.CommodityDetailActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCommodityDetailComponent implements CommodityDetailComponent {
  /**
   * Supplies the page's view, through the view factory of the CommodityDetailModule that was
   * passed to the builder.
   */
  private Provider<CommodityDetailContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * This single provider object is passed to both the model's members injector and the presenter
   * factory.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * Sets a CommodityDetailModel's RepositoryManager and Gson fields from the providers above; the
   * model factory receives this injector.
   */
  private MembersInjector<CommodityDetailModel> commodityDetailModelMembersInjector;

  private Provider<CommodityDetailModel> commodityDetailModelProvider;

  /**
   * Exposes the model to the presenter as a CommodityDetailContract.IModel, through the module's
   * model factory.
   */
  private Provider<CommodityDetailContract.IModel> provideModelProvider;

  private Provider<GlobalPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommodityDetailPresenter> providePresenterProvider;

  private MembersInjector<CommodityDetailActivity> commodityDetailActivityMembersInjector;

  private DaggerCommodityDetailComponent(Builder builder) {
    // The component is fully wired before the constructor returns, so build()'s result can inject
    // at once.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow the dependency order, because create() receives each field's value at that
   * moment. For example, commodityDetailModelProvider needs commodityDetailModelMembersInjector,
   * which needs provideRepositoryManagerProvider, which needs gsonProvider. Reordering these lines
   * would pass a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        CommodityDetailModule_ProvideViewFactory.create(builder.commodityDetailModule);

    // Holds the AppComponent; Gson is fetched from it only when get() is called.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.commodityDetailModelMembersInjector =
        CommodityDetailModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.commodityDetailModelProvider = CommodityDetailModel_Factory.create(commodityDetailModelMembersInjector);

    this.provideModelProvider =
        CommodityDetailModule_ProvideModelFactory.create(builder.commodityDetailModule, commodityDetailModelProvider);

    this.provideEntityProvider =
        CommodityDetailModule_ProvideEntityFactory.create(builder.commodityDetailModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Every one of the presenter's inputs is already assigned here: view, model, entity,
    // Application and RepositoryManager.
    this.providePresenterProvider =
        CommodityDetailModule_ProvidePresenterFactory.create(builder.commodityDetailModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.commodityDetailActivityMembersInjector = CommodityDetailActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CommodityDetailActivity commodityDetailActivity) {
    // Hands the activity to the injector that wraps providePresenterProvider.
    commodityDetailActivityMembersInjector.injectMembers(commodityDetailActivity);
  }

  /**
   * Gathers the three parts build() needs; each setter returns this Builder, so calls can be
   * chained in any order.
   */
  public static final class Builder {
    private CommodityDetailModule commodityDetailModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks are made in order, module first, so a Builder missing several parts names only
     * the module. The message is the canonical name followed by " must be set".
     */
    public CommodityDetailComponent build() {
      if (commodityDetailModule == null) {
        throw new IllegalStateException(CommodityDetailModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommodityDetailComponent(this);
    }

    public Builder commodityDetailModule(CommodityDetailModule commodityDetailModule) {
      // A null argument is rejected here, so a null at build() can only mean this setter was never
      // called.
      this.commodityDetailModule = Preconditions.checkNotNull(commodityDetailModule);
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
   * Wraps AppComponent.application() as a Provider. A null return throws a NullPointerException
   * with the message below.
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
   * Wraps AppComponent.gson() as a Provider, calling it on every get() and throwing when it
   * returns null.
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
