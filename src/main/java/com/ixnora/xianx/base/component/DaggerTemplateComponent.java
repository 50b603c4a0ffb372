/*
 * Builds the object graph that injects TemplateActivity and CartActivity. The Builder collects a
 * TemplateModule, a RepositoryModule and the app-wide AppComponent, and build() refuses to
 * continue until all three are set. initialize() then chains providers: Gson and Application come
 * from the AppComponent when first asked for, and the repository manager is made from the
 * RepositoryModule and Gson. TemplateModel gets both through its members injector, and the
 * presenter factory combines view, model, entity, application and repository manager. Each
 * inject() call hands an activity to its members injector, which draws from that one provider
 * chain.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;

import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.TemplateContract;
import com.ixnora.xianx.base.entity.TemplatePageEntity;
import com.ixnora.xianx.base.model.TemplateModel;
import com.ixnora.xianx.base.model.TemplateModel_Factory;
import com.ixnora.xianx.base.model.TemplateModel_MembersInjector;
import com.ixnora.xianx.base.module.TemplateModule;
import com.ixnora.xianx.base.module.TemplateModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.TemplateModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.TemplateModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.TemplateModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.TemplatePresenter;
import com.ixnora.xianx.base.view.activity.CartActivity;
import com.ixnora.xianx.base.view.activity.CartActivity_MembersInjector;
import com.ixnora.xianx.base.view.activity.TemplateActivity;
import com.ixnora.xianx.base.view.activity.TemplateActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTemplateComponent implements TemplateComponent {
  /**
   * Shared by the TemplateModel members injector and the presenter factory, so both take
   * repository managers from the same RepositoryModule and Gson source.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private MembersInjector<TemplateModel> templateModelMembersInjector;

  private Provider<TemplateModel> templateModelProvider;

  private Provider<TemplateContract.IModel> provideModelProvider;

  private Provider<TemplatePageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<TemplateContract.IView> provideViewProvider;

  private Provider<TemplatePresenter> providePresenterProvider;

  private MembersInjector<TemplateActivity> templateActivityMembersInjector;

  private MembersInjector<CartActivity> cartActivityMembersInjector;

  private DaggerTemplateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned in dependency order because each create() call captures the provider
    // objects passed to it. A provider used as an argument must already be assigned, or the
    // factory would hold null.
    this.provideViewProvider =
        TemplateModule_ProvideViewFactory.create(builder.templateModule);

    // Wraps the AppComponent rather than calling gson() here, so Gson is fetched only when a
    // dependent provider's get() runs.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.templateModelMembersInjector =
        TemplateModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    // The model factory takes the members injector, so giving TemplateModel its repository manager
    // and Gson fields is tied to making the model.
    this.templateModelProvider = TemplateModel_Factory.create(templateModelMembersInjector);

    this.provideModelProvider =
        TemplateModule_ProvideModelFactory.create(builder.templateModule, templateModelProvider);

    this.provideEntityProvider =
        TemplateModule_ProvideEntityFactory.create(builder.templateModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Uses every earlier provider except the raw Gson and TemplateModel ones, so it has to be
    // assigned after all of them.
    this.providePresenterProvider =
        TemplateModule_ProvidePresenterFactory.create(
            builder.templateModule,
            provideViewProvider,
            provideModelProvider,
            provideEntityProvider,
            applicationProvider,
            provideRepositoryManagerProvider);

    // Both activity injectors draw from providePresenterProvider, so any change to the presenter's
    // wiring affects TemplateActivity and CartActivity alike.
    this.templateActivityMembersInjector =
        TemplateActivity_MembersInjector.create(providePresenterProvider);

    this.cartActivityMembersInjector = CartActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(TemplateActivity templateActivity) {
    templateActivityMembersInjector.injectMembers(templateActivity);
  }

  @Override
  public void inject(CartActivity cartActivity) {
    cartActivityMembersInjector.injectMembers(cartActivity);
  }

  /**
   * Setters return the builder for chaining and reject null at once through
   * Preconditions.checkNotNull, so a null module never reaches build().
   */
  public static final class Builder {
    private TemplateModule templateModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks TemplateModule, then RepositoryModule, then AppComponent, and throws
     * IllegalStateException for the first one missing. For example, with only appComponent set,
     * the message names TemplateModule.
     */
    public TemplateComponent build() {
      if (templateModule == null) {
        throw new IllegalStateException(TemplateModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTemplateComponent(this);
    }

    public Builder templateModule(TemplateModule templateModule) {
      this.templateModule = Preconditions.checkNotNull(templateModule);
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
   * Adapts AppComponent.application() to a Provider. It calls the component on every get() and
   * throws NullPointerException with the given message if that returns null.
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
   * Same adapter pattern for AppComponent.gson(), so a null Gson fails at the moment it is
   * requested.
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
