/*
 * Builds the object graph for the login screen and injects it into a LoginActivity. A Builder
 * takes a LoginModule, a RepositoryModule and an AppComponent, and build() throws unless all three
 * have been supplied. The private constructor calls initialize once, which creates providers in
 * dependency order and ends with the presenter provider used by the activity injector. Alongside
 * LoginModel, a MineModel is also wired and given to the presenter. Both models share one Gson
 * provider and one repository manager provider, and the presenter gets the same repository manager
 * provider too.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.LoginContract;
import com.ixnora.xianx.base.contract.MineContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.model.LoginModel;
import com.ixnora.xianx.base.model.LoginModel_Factory;
import com.ixnora.xianx.base.model.LoginModel_MembersInjector;
import com.ixnora.xianx.base.model.MineModel;
import com.ixnora.xianx.base.model.MineModel_Factory;
import com.ixnora.xianx.base.model.MineModel_MembersInjector;
import com.ixnora.xianx.base.module.LoginModule;
import com.ixnora.xianx.base.module.LoginModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.LoginModule_ProvideMineModelFactory;
import com.ixnora.xianx.base.module.LoginModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.LoginModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.LoginModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.LoginPresenter;
import com.ixnora.xianx.base.view.activity.LoginActivity;
import com.ixnora.xianx.base.view.activity.LoginActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Depends only on loginModule and becomes the presenter's view argument.
   */
  private Provider<LoginContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * Gets its repository manager and Gson from the shared providers below, the same ones used for
   * MineModel.
   */
  private MembersInjector<LoginModel> loginModelMembersInjector;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.IModel> provideModelProvider;

  /**
   * A second model, built the same way as LoginModel, that reaches the presenter as a
   * MineContract.IModel.
   */
  private MembersInjector<MineModel> mineModelMembersInjector;

  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.IModel> provideMineModelProvider;

  private Provider<GlobalPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginPresenter> providePresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming that no input is null.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives providers that earlier lines assigned, so reading a field
   * before its assignment would pass null into a create call. No provider here is wrapped for
   * caching, so each lookup goes back to the factory or module that backs it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        LoginModule_ProvideViewFactory.create(builder.loginModule);

    // Defers the Gson lookup on the AppComponent until get() is called.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    // The repository manager needs Gson, so it comes after gsonProvider.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.loginModelMembersInjector =
        LoginModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.loginModelProvider = LoginModel_Factory.create(loginModelMembersInjector);

    this.provideModelProvider =
        LoginModule_ProvideModelFactory.create(builder.loginModule, loginModelProvider);

    this.mineModelMembersInjector =
        MineModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.mineModelProvider = MineModel_Factory.create(mineModelMembersInjector);

    // Same MineModel path as LoginModel: members injector, factory, then the module method that
    // exposes it as an interface.
    this.provideMineModelProvider =
        LoginModule_ProvideMineModelFactory.create(builder.loginModule, mineModelProvider);

    this.provideEntityProvider =
        LoginModule_ProvideEntityFactory.create(builder.loginModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Receives six providers: view, login model, mine model, page entity, Application and
    // repository manager. The argument order has to match
    // LoginModule_ProvidePresenterFactory.create.
    this.providePresenterProvider =
        LoginModule_ProvidePresenterFactory.create(builder.loginModule, provideViewProvider, provideModelProvider, provideMineModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Injects the activity's members from the presenter provider. This must run after build() and
   * before the activity touches its presenter.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * Holds the three inputs until build(), and each setter returns the builder for chaining.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in this order, so when several inputs are missing the IllegalStateException
     * names only the first, LoginModule ahead of RepositoryModule ahead of AppComponent.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * A null argument fails right away in checkNotNull with NullPointerException instead of being
     * stored.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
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
   * Each get() calls AppComponent.application() again and turns a null result into a
   * NullPointerException carrying the message shown.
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
   * Works like ApplicationProvider but reads AppComponent.gson(), with the same check for null.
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
