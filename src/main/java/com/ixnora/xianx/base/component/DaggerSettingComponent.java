/*
 * Wires SettingsActivity to a SettingPresenter through providers drawn from a SettingModule, a
 * RepositoryModule and an AppComponent. Builder requires all three. initialize then links Gson and
 * Application from the AppComponent, a repository manager built on Gson, and SettingModel injected
 * with both. SettingModule's view, model, entity and presenter factories complete the chain.
 * inject hands an activity to the members injector that reads the presenter provider.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.SettingContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.model.SettingModel;
import com.ixnora.xianx.base.model.SettingModel_Factory;
import com.ixnora.xianx.base.model.SettingModel_MembersInjector;
import com.ixnora.xianx.base.module.SettingModule;
import com.ixnora.xianx.base.module.SettingModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.SettingModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.SettingModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.SettingModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.SettingPresenter;
import com.ixnora.xianx.base.view.activity.SettingsActivity;
import com.ixnora.xianx.base.view.activity.SettingsActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSettingComponent implements SettingComponent {
  private Provider<SettingContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<SettingModel> settingModelMembersInjector;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.IModel> provideModelProvider;

  /**
   * Typed GlobalPageEntity; it is supplied by SettingModule and passed to the presenter factory
   * along with the other four providers.
   */
  private Provider<GlobalPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingPresenter> providePresenterProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  /**
   * Construction always goes through initialize, so every provider field is set before inject can
   * be called.
   */
  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep this sequence, because factories take provider fields as they are at the call. The model
   * injector line must stay after both the Gson line and the repository manager line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        SettingModule_ProvideViewFactory.create(builder.settingModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // SettingModel gets the repository manager and Gson through this members injector, which
    // SettingModel_Factory takes as its argument.
    this.settingModelMembersInjector =
        SettingModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.settingModelProvider = SettingModel_Factory.create(settingModelMembersInjector);

    this.provideModelProvider =
        SettingModule_ProvideModelFactory.create(builder.settingModule, settingModelProvider);

    this.provideEntityProvider =
        SettingModule_ProvideEntityFactory.create(builder.settingModule);

    // Wraps the AppComponent lazily, so application is not called until get runs.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.providePresenterProvider =
        SettingModule_ProvidePresenterFactory.create(builder.settingModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * SettingsActivity's members stay unset until this runs, and it delegates to the injector
   * assigned last in initialize.
   */
  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each input is checked in order, and the first unset one aborts with an IllegalStateException
     * naming its class.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    /**
     * A null argument throws at once through checkNotNull, and calling again replaces the stored
     * module.
     */
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Its application and gson methods are the only AppComponent calls this component makes.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent for application on every call and throws if the result is null.
     */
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

    /**
     * Asks for gson on every call and rejects null with the same message as application.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
