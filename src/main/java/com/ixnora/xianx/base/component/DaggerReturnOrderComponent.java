/*
 * Assembles the dependencies of ReturnOrderActivity: the Builder requires a ReturnOrderModule, a
 * RepositoryModule and an AppComponent, and the constructor chains providers from them. Gson,
 * taken from the AppComponent at each request, feeds the RepositoryManager and the
 * ReturnOrderModel. The module's view, model and TemplatePageEntity join the Application and
 * RepositoryManager in the presenter provider. inject passes that presenter to the activity
 * through a members injector.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.ReturnOrderContract;
import com.ixnora.xianx.base.entity.TemplatePageEntity;
import com.ixnora.xianx.base.model.ReturnOrderModel;
import com.ixnora.xianx.base.model.ReturnOrderModel_Factory;
import com.ixnora.xianx.base.model.ReturnOrderModel_MembersInjector;
import com.ixnora.xianx.base.module.ReturnOrderModule;
import com.ixnora.xianx.base.module.ReturnOrderModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.ReturnOrderModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.ReturnOrderModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.ReturnOrderModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.ReturnOrderPresenter;
import com.ixnora.xianx.base.view.activity.ReturnOrderActivity;
import com.ixnora.xianx.base.view.activity.ReturnOrderActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReturnOrderComponent implements ReturnOrderComponent {
  private Provider<ReturnOrderContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Feeds both the model's injected members and the presenter, so the two share one source of
   * RepositoryManager instances.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<ReturnOrderModel> returnOrderModelMembersInjector;

  private Provider<ReturnOrderModel> returnOrderModelProvider;

  private Provider<ReturnOrderContract.IModel> provideModelProvider;

  /**
   * This component binds a TemplatePageEntity, where the return-order-apply and
   * return-order-detail components bind a GlobalPageEntity.
   */
  private Provider<TemplatePageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<ReturnOrderPresenter> providePresenterProvider;

  /**
   * Used by inject; reaches every other field through the presenter provider.
   */
  private MembersInjector<ReturnOrderActivity> returnOrderActivityMembersInjector;

  /**
   * Reached only through Builder.build, so the builder fields read by initialize are never null.
   */
  private DaggerReturnOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures providers already assigned, so a field must be set before any
   * factory that uses it; swapping the gsonProvider and RepositoryManager lines would give that
   * factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ReturnOrderModule_ProvideViewFactory.create(builder.returnOrderModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // Sets the RepositoryManager and Gson members on each model the factory below creates.
    this.returnOrderModelMembersInjector =
        ReturnOrderModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.returnOrderModelProvider = ReturnOrderModel_Factory.create(returnOrderModelMembersInjector);

    this.provideModelProvider =
        ReturnOrderModule_ProvideModelFactory.create(builder.returnOrderModule, returnOrderModelProvider);

    this.provideEntityProvider =
        ReturnOrderModule_ProvideEntityFactory.create(builder.returnOrderModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Presenter dependencies, after the module: view, model, page entity, Application and
    // RepositoryManager.
    this.providePresenterProvider =
        ReturnOrderModule_ProvidePresenterFactory.create(builder.returnOrderModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.returnOrderActivityMembersInjector = ReturnOrderActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Injects the given activity from the providers fixed in initialize; the component can serve
   * more than one activity instance.
   */
  @Override
  public void inject(ReturnOrderActivity returnOrderActivity) {
    returnOrderActivityMembersInjector.injectMembers(returnOrderActivity);
  }

  public static final class Builder {
    private ReturnOrderModule returnOrderModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Stops at the first unset input, in the order module, RepositoryModule, AppComponent; a
     * builder given only the module fails naming RepositoryModule.
     */
    public ReturnOrderComponent build() {
      if (returnOrderModule == null) {
        throw new IllegalStateException(ReturnOrderModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnOrderComponent(this);
    }

    /**
     * NullPointerException on null here means build's checks only catch a setter that was never
     * called; calling it again overwrites the earlier value.
     */
    public Builder returnOrderModule(ReturnOrderModule returnOrderModule) {
      this.returnOrderModule = Preconditions.checkNotNull(returnOrderModule);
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
   * Asks the AppComponent for the Application on every get, never holding it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application fails here with this message rather than later inside the presenter.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy Gson source; one instance serves the RepositoryManager factory and the model injector.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Null from the AppComponent becomes NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
