/*
 * Builds the object graph that gives CommonWebViewActivity its presenter. Unlike the
 * GlobalPageEntity pages, its entity is a CommonWebViewPageEntity. A Builder takes a
 * CommonWebViewModule, a RepositoryModule and an AppComponent, and build() rejects any unset one.
 * The constructor chains providers: AppComponent gives Gson and Application, Gson yields the
 * RepositoryManager, and both fill the model. The presenter is then formed from view, model,
 * entity, Application and RepositoryManager. Calls must run builder(), setters, build(),
 * inject(activity).
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.CommonWebViewContract;
import com.ixnora.xianx.base.entity.CommonWebViewPageEntity;
import com.ixnora.xianx.base.model.CommonWebViewModel;
import com.ixnora.xianx.base.model.CommonWebViewModel_Factory;
import com.ixnora.xianx.base.model.CommonWebViewModel_MembersInjector;
import com.ixnora.xianx.base.module.CommonWebViewModule;
import com.ixnora.xianx.base.module.CommonWebViewModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.CommonWebViewModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.CommonWebViewModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.CommonWebViewModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.CommonWebViewPresenter;
import com.ixnora.xianx.base.view.activity.CommonWebViewActivity;
import com.ixnora.xianx.base.view.activity.CommonWebViewActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCommonWebViewComponent implements CommonWebViewComponent {
  /**
   * Supplies the web page's view, through the view factory of the CommonWebViewModule that was
   * given to the builder.
   */
  private Provider<CommonWebViewContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The same provider object goes to both the model's members injector and the presenter factory.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * Puts a RepositoryManager and a Gson, from the providers above, into a CommonWebViewModel's
   * fields; the model factory is built around it.
   */
  private MembersInjector<CommonWebViewModel> commonWebViewModelMembersInjector;

  private Provider<CommonWebViewModel> commonWebViewModelProvider;

  private Provider<CommonWebViewContract.IModel> provideModelProvider;

  /**
   * Supplies the page entity as a CommonWebViewPageEntity, through the module's entity factory.
   */
  private Provider<CommonWebViewPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonWebViewPresenter> providePresenterProvider;

  private MembersInjector<CommonWebViewActivity> commonWebViewActivityMembersInjector;

  private DaggerCommonWebViewComponent(Builder builder) {
    // Everything is wired during construction, so inject() can be used as soon as build() returns.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line reads only fields that earlier lines set, since create() captures the current value.
   * For example, provideModelProvider takes commonWebViewModelProvider, so that provider has to be
   * assigned before it; otherwise the factory would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        CommonWebViewModule_ProvideViewFactory.create(builder.commonWebViewModule);

    // Keeps only the AppComponent; it asks the AppComponent for Gson each time get() runs.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.commonWebViewModelMembersInjector =
        CommonWebViewModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.commonWebViewModelProvider = CommonWebViewModel_Factory.create(commonWebViewModelMembersInjector);

    this.provideModelProvider =
        CommonWebViewModule_ProvideModelFactory.create(builder.commonWebViewModule, commonWebViewModelProvider);

    this.provideEntityProvider =
        CommonWebViewModule_ProvideEntityFactory.create(builder.commonWebViewModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The presenter factory's inputs are all assigned by now: view, model, entity, Application and
    // RepositoryManager.
    this.providePresenterProvider =
        CommonWebViewModule_ProvidePresenterFactory.create(builder.commonWebViewModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.commonWebViewActivityMembersInjector = CommonWebViewActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CommonWebViewActivity commonWebViewActivity) {
    // Passes the activity to the injector created around providePresenterProvider.
    commonWebViewActivityMembersInjector.injectMembers(commonWebViewActivity);
  }

  /**
   * Holds the three parts build() needs; the setters chain by returning this Builder and may be
   * called in any order.
   */
  public static final class Builder {
    private CommonWebViewModule commonWebViewModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run module first, then RepositoryModule, then AppComponent; the first unset part
     * throws an IllegalStateException naming its canonical name.
     */
    public CommonWebViewComponent build() {
      if (commonWebViewModule == null) {
        throw new IllegalStateException(CommonWebViewModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonWebViewComponent(this);
    }

    public Builder commonWebViewModule(CommonWebViewModule commonWebViewModule) {
      // Null is rejected at this point, so build() finds null only when this setter was skipped.
      this.commonWebViewModule = Preconditions.checkNotNull(commonWebViewModule);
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
   * Forwards each get() to AppComponent.application(), and throws the message below when the
   * result is null.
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
   * Forwards each get() to AppComponent.gson(), and throws instead of passing a null Gson on to
   * the RepositoryManager factory or the model.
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
