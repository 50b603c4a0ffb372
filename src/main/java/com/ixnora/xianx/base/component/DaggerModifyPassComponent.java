/*
 * Builds the object graph for the change-password screen and injects it into a ModifyPassActivity.
 * A Builder collects a ModifyPassModule, a RepositoryModule and an AppComponent, and build()
 * throws IllegalStateException for the first one that is missing. The private constructor runs
 * initialize once, which sets up providers from the leaves (view, Gson, repository manager)
 * through the model and page entity to the presenter. The Gson provider is shared by the
 * repository manager and the model injector. The repository manager provider goes to both the
 * model and the presenter. Callers build the component and then call inject with the activity.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.ModifyPassContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.model.ModifyPassModel;
import com.ixnora.xianx.base.model.ModifyPassModel_Factory;
import com.ixnora.xianx.base.model.ModifyPassModel_MembersInjector;
import com.ixnora.xianx.base.module.ModifyPassModule;
import com.ixnora.xianx.base.module.ModifyPassModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.ModifyPassModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.ModifyPassModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.ModifyPassModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.ModifyPassPresenter;
import com.ixnora.xianx.base.view.activity.ModifyPassActivity;
import com.ixnora.xianx.base.view.activity.ModifyPassActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerModifyPassComponent implements ModifyPassComponent {
  /**
   * Produced by modifyPassModule alone and used only as the presenter's view argument.
   */
  private Provider<ModifyPassContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * Sets ModifyPassModel's members from the shared repository manager and Gson providers.
   */
  private MembersInjector<ModifyPassModel> modifyPassModelMembersInjector;

  private Provider<ModifyPassModel> modifyPassModelProvider;

  private Provider<ModifyPassContract.IModel> provideModelProvider;

  /**
   * A GlobalPageEntity provided by modifyPassModule, passed to the presenter.
   */
  private Provider<GlobalPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<ModifyPassPresenter> providePresenterProvider;

  private MembersInjector<ModifyPassActivity> modifyPassActivityMembersInjector;

  /**
   * Private, so the only path to an instance is Builder.build(), which guarantees that all inputs
   * are non-null.
   */
  private DaggerModifyPassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line depends on fields assigned above it, so the sequence must be kept. Moving an
   * assignment below a line that reads it would pass null into that factory. Providers are not
   * wrapped for caching, so every request goes back to its factory or module method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ModifyPassModule_ProvideViewFactory.create(builder.modifyPassModule);

    // Wraps the AppComponent without calling it; Gson is read on each get().
    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Has to follow gsonProvider because this factory takes it as a parameter.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.modifyPassModelMembersInjector =
        ModifyPassModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.modifyPassModelProvider = ModifyPassModel_Factory.create(modifyPassModelMembersInjector);

    // Exposes the concrete model as ModifyPassContract.IModel through the module.
    this.provideModelProvider =
        ModifyPassModule_ProvideModelFactory.create(builder.modifyPassModule, modifyPassModelProvider);

    this.provideEntityProvider =
        ModifyPassModule_ProvideEntityFactory.create(builder.modifyPassModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Passes view, model, page entity, Application and repository manager, in the argument order
    // that ModifyPassModule_ProvidePresenterFactory.create defines.
    this.providePresenterProvider =
        ModifyPassModule_ProvidePresenterFactory.create(builder.modifyPassModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.modifyPassActivityMembersInjector = ModifyPassActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Sets the activity's members through the presenter provider. It must run after build() and
   * before the presenter is used.
   */
  @Override
  public void inject(ModifyPassActivity modifyPassActivity) {
    modifyPassActivityMembersInjector.injectMembers(modifyPassActivity);
  }

  /**
   * Inputs are set through chained setters in any order, and a later call overwrites an earlier
   * one.
   */
  public static final class Builder {
    private ModifyPassModule modifyPassModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks ModifyPassModule, then RepositoryModule, then AppComponent, and reports only the
     * first missing one. Building twice yields two components sharing this builder's module
     * instances.
     */
    public ModifyPassComponent build() {
      if (modifyPassModule == null) {
        throw new IllegalStateException(ModifyPassModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPassComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for a null argument, so the field is never set to
     * null.
     */
    public Builder modifyPassModule(ModifyPassModule modifyPassModule) {
      this.modifyPassModule = Preconditions.checkNotNull(modifyPassModule);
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
   * Reads AppComponent.application() on every get(), and a null result becomes a
   * NullPointerException with this message.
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
   * The Gson version of the same adapter, checking for null on every call.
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
