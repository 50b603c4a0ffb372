/*
 * Builds the object graph for the launch screen and injects it into a LaunchActivity. A Builder
 * collects a LaunchModule, a RepositoryModule and an AppComponent, and build() refuses to go on
 * until all three are set. The constructor then runs initialize once, which chains providers from
 * the leaves up to the presenter. Gson and the Application are read from the AppComponent through
 * two small adapter providers. One Gson provider feeds the repository manager and both model
 * injectors, and one repository manager provider feeds those injectors and the presenter. Callers
 * build the component first and then call inject on the activity.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.LaunchContract;
import com.ixnora.xianx.base.contract.LoginContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.model.LaunchModel;
import com.ixnora.xianx.base.model.LaunchModel_Factory;
import com.ixnora.xianx.base.model.LaunchModel_MembersInjector;
import com.ixnora.xianx.base.model.LoginModel;
import com.ixnora.xianx.base.model.LoginModel_Factory;
import com.ixnora.xianx.base.model.LoginModel_MembersInjector;
import com.ixnora.xianx.base.module.LaunchModule;
import com.ixnora.xianx.base.module.LaunchModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.LaunchModule_ProvideLoginModelFactory;
import com.ixnora.xianx.base.module.LaunchModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.LaunchModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.LaunchModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.LaunchPresenter;
import com.ixnora.xianx.base.view.activity.LaunchActivity;
import com.ixnora.xianx.base.view.activity.LaunchActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLaunchComponent implements LaunchComponent {
  /**
   * Built from launchModule alone, with no other dependency; the presenter factory takes it as its
   * view argument.
   */
  private Provider<LaunchContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * Sets LaunchModel's injected members from the shared repository manager and Gson providers, and
   * is then handed to LaunchModel_Factory.
   */
  private MembersInjector<LaunchModel> launchModelMembersInjector;

  private Provider<LaunchModel> launchModelProvider;

  private Provider<LaunchContract.IModel> provideModelProvider;

  private MembersInjector<LoginModel> loginModelMembersInjector;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.IModel> provideLoginModelProvider;

  /**
   * Comes only from launchModule; it is passed to the presenter and nowhere else.
   */
  private Provider<GlobalPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<LaunchPresenter> providePresenterProvider;

  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already checked that
   * all three inputs are present.
   */
  private DaggerLaunchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment passes fields set on earlier lines into a factory, so the steps must run from
   * leaves to presenter. Moving a line above the one that sets a field it reads would hand that
   * factory a null provider. None of these providers is wrapped in a caching provider, so every
   * request for a dependency goes back to its factory or module.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        LaunchModule_ProvideViewFactory.create(builder.launchModule);

    // Nothing is read from the AppComponent here; Gson is fetched only when get() is called.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Needs Gson, which is why gsonProvider is assigned on the line before.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.launchModelMembersInjector =
        LaunchModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.launchModelProvider = LaunchModel_Factory.create(launchModelMembersInjector);

    this.provideModelProvider =
        LaunchModule_ProvideModelFactory.create(builder.launchModule, launchModelProvider);

    this.loginModelMembersInjector =
        LoginModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.loginModelProvider = LoginModel_Factory.create(loginModelMembersInjector);

    // LoginModel is wired here as well, using the same repository manager and Gson providers as
    // LaunchModel, and reaches the presenter as a LoginContract.IModel.
    this.provideLoginModelProvider =
        LaunchModule_ProvideLoginModelFactory.create(builder.launchModule, loginModelProvider);

    this.provideEntityProvider =
        LaunchModule_ProvideEntityFactory.create(builder.launchModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Gathers the view, both models, the page entity, the Application and the repository manager.
    // The presenter provider is the only one the activity injector receives.
    this.providePresenterProvider =
        LaunchModule_ProvidePresenterFactory.create(builder.launchModule, provideViewProvider, provideModelProvider, provideLoginModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.launchActivityMembersInjector = LaunchActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills the activity's injected members from the presenter provider. The activity must be
   * injected before it uses its presenter.
   */
  @Override
  public void inject(LaunchActivity launchActivity) {
    launchActivityMembersInjector.injectMembers(launchActivity);
  }

  /**
   * Setters can be called in any order, and a later call replaces an earlier value.
   */
  public static final class Builder {
    private LaunchModule launchModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the inputs in a fixed order and throws IllegalStateException naming the first one
     * that is missing, so a builder with only launchModule set reports RepositoryModule. Calling
     * build twice gives two components that share this builder's module and AppComponent
     * instances.
     */
    public LaunchComponent build() {
      if (launchModule == null) {
        throw new IllegalStateException(LaunchModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLaunchComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so a null never reaches the
     * field.
     */
    public Builder launchModule(LaunchModule launchModule) {
      this.launchModule = Preconditions.checkNotNull(launchModule);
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
   * Adapts AppComponent.application() to a Provider. Each get() asks the AppComponent again and
   * throws NullPointerException with the given message if it returns null.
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
   * The same adapter for AppComponent.gson(), with the same null check on every get().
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
