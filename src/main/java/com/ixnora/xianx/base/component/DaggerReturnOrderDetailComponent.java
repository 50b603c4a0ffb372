/*
 * Provides ReturnOrderDetailActivity with its presenter and what that presenter needs. The Builder
 * must receive a ReturnOrderDetailModule, a RepositoryModule and an AppComponent before build. The
 * constructor then links providers in dependency order. Gson from the AppComponent feeds the
 * RepositoryManager, and both feed the ReturnOrderDetailModel. The module's view, model and
 * GlobalPageEntity, the Application and the RepositoryManager feed the presenter provider. inject
 * applies that presenter to an activity through a members injector, and the component keeps
 * nothing else.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.ReturnOrderDetailContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.model.ReturnOrderDetailModel;
import com.ixnora.xianx.base.model.ReturnOrderDetailModel_Factory;
import com.ixnora.xianx.base.model.ReturnOrderDetailModel_MembersInjector;
import com.ixnora.xianx.base.module.ReturnOrderDetailModule;
import com.ixnora.xianx.base.module.ReturnOrderDetailModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.ReturnOrderDetailModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.ReturnOrderDetailModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.ReturnOrderDetailModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.ReturnOrderDetailPresenter;
import com.ixnora.xianx.base.view.activity.ReturnOrderDetailActivity;
import com.ixnora.xianx.base.view.activity.ReturnOrderDetailActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReturnOrderDetailComponent implements ReturnOrderDetailComponent {
  private Provider<ReturnOrderDetailContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One provider handed to both the model's members injector and the presenter factory, so both
   * use the same RepositoryModule and Gson source.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<ReturnOrderDetailModel> returnOrderDetailModelMembersInjector;

  private Provider<ReturnOrderDetailModel> returnOrderDetailModelProvider;

  private Provider<ReturnOrderDetailContract.IModel> provideModelProvider;

  /**
   * Supplied by the module with no further inputs.
   */
  private Provider<GlobalPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<ReturnOrderDetailPresenter> providePresenterProvider;

  /**
   * The field inject uses; the presenter provider connects it to every other provider here.
   */
  private MembersInjector<ReturnOrderDetailActivity> returnOrderDetailActivityMembersInjector;

  /**
   * Private constructor: a component exists only after Builder.build has found all three inputs
   * set.
   */
  private DaggerReturnOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned so each is set before the factories that take it; a factory keeps the
   * provider object given at create time, so a later assignment would leave it holding null, e.g.
   * gsonProvider must precede the RepositoryManager factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ReturnOrderDetailModule_ProvideViewFactory.create(builder.returnOrderDetailModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // After the model factory constructs a model, this injector sets its RepositoryManager and
    // Gson members, both backed by the AppComponent's Gson.
    this.returnOrderDetailModelMembersInjector =
        ReturnOrderDetailModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.returnOrderDetailModelProvider = ReturnOrderDetailModel_Factory.create(returnOrderDetailModelMembersInjector);

    this.provideModelProvider =
        ReturnOrderDetailModule_ProvideModelFactory.create(builder.returnOrderDetailModule, returnOrderDetailModelProvider);

    this.provideEntityProvider =
        ReturnOrderDetailModule_ProvideEntityFactory.create(builder.returnOrderDetailModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The presenter gets, in order, view, model, GlobalPageEntity, Application and
    // RepositoryManager from these providers.
    this.providePresenterProvider =
        ReturnOrderDetailModule_ProvidePresenterFactory.create(builder.returnOrderDetailModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.returnOrderDetailActivityMembersInjector = ReturnOrderDetailActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills the given activity from the presenter provider; one component can inject several
   * activity instances.
   */
  @Override
  public void inject(ReturnOrderDetailActivity returnOrderDetailActivity) {
    returnOrderDetailActivityMembersInjector.injectMembers(returnOrderDetailActivity);
  }

  public static final class Builder {
    private ReturnOrderDetailModule returnOrderDetailModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The first missing input in module, RepositoryModule, AppComponent order decides the message;
     * a builder given the module and AppComponent but not the RepositoryModule fails naming
     * RepositoryModule.
     */
    public ReturnOrderDetailComponent build() {
      if (returnOrderDetailModule == null) {
        throw new IllegalStateException(ReturnOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnOrderDetailComponent(this);
    }

    /**
     * checkNotNull rejects null immediately with NullPointerException, so build's checks only see
     * setters that were skipped; repeated calls keep the last value.
     */
    public Builder returnOrderDetailModule(ReturnOrderDetailModule returnOrderDetailModule) {
      this.returnOrderDetailModule = Preconditions.checkNotNull(returnOrderDetailModule);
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
   * Fetches the Application from the AppComponent at each get instead of storing it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Converts a null Application into NullPointerException with this message at lookup time.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy Gson adapter; the single instance is shared by the RepositoryManager factory and the
   * model injector.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Null Gson from the AppComponent stops here with this message.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
