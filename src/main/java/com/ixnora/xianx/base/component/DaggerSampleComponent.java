/*
 * Assembles the objects SampleFragment needs and injects its presenter. Builder gathers a
 * SampleModule, a RepositoryModule and an AppComponent, and build refuses to proceed without all
 * three. initialize then links the providers once: Gson and Application are read from the
 * AppComponent, the repository manager is built on Gson, and the model receives both. The
 * presenter factory combines the view, model, entity, Application and repository manager. No
 * provider is wrapped in caching here.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.SampleContract;
import com.ixnora.xianx.base.entity.SamplePageEntity;
import com.ixnora.xianx.base.model.SampleModel;
import com.ixnora.xianx.base.model.SampleModel_Factory;
import com.ixnora.xianx.base.model.SampleModel_MembersInjector;
import com.ixnora.xianx.base.module.SampleModule;
import com.ixnora.xianx.base.module.SampleModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.SampleModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.SampleModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.SampleModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.SamplePresenter;
import com.ixnora.xianx.base.view.fragment.SampleFragment;
import com.ixnora.xianx.base.view.fragment.SampleFragment_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSampleComponent implements SampleComponent {
  private Provider<SampleContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<SampleModel> sampleModelMembersInjector;

  private Provider<SampleModel> sampleModelProvider;

  private Provider<SampleContract.IModel> provideModelProvider;

  private Provider<SamplePageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<SamplePresenter> providePresenterProvider;

  private MembersInjector<SampleFragment> sampleFragmentMembersInjector;

  /**
   * Private so that a component only comes from Builder.build, after all three inputs have been
   * checked.
   */
  private DaggerSampleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because create calls receive provider fields by value. Moving a line above
   * the one that assigns its inputs would pass null; for example, putting the repository factory
   * before gsonProvider would hand it a null Gson provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        SampleModule_ProvideViewFactory.create(builder.sampleModule);

    // The AppComponent is only stored here, and gson is not called until this provider's get runs.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.sampleModelMembersInjector =
        SampleModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.sampleModelProvider = SampleModel_Factory.create(sampleModelMembersInjector);

    // Exposes the SampleModel provider as SampleContract.IModel, which is the type the presenter
    // factory takes.
    this.provideModelProvider =
        SampleModule_ProvideModelFactory.create(builder.sampleModule, sampleModelProvider);

    this.provideEntityProvider =
        SampleModule_ProvideEntityFactory.create(builder.sampleModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Because only providers are passed in, a null Gson or Application surfaces only when a
    // presenter is requested, not during build.
    this.providePresenterProvider =
        SampleModule_ProvidePresenterFactory.create(builder.sampleModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.sampleFragmentMembersInjector = SampleFragment_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Must run before the fragment uses its injected members, and it delegates to the injector
   * assigned last in initialize.
   */
  @Override
  public void inject(SampleFragment sampleFragment) {
    sampleFragmentMembersInjector.injectMembers(sampleFragment);
  }

  public static final class Builder {
    private SampleModule sampleModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in this order, so with several inputs unset only SampleModule is named in the
     * exception.
     */
    public SampleComponent build() {
      if (sampleModule == null) {
        throw new IllegalStateException(SampleModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSampleComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build's checks catch only setters that were never
     * called, and a second call replaces the earlier module.
     */
    public Builder sampleModule(SampleModule sampleModule) {
      this.sampleModule = Preconditions.checkNotNull(sampleModule);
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

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads application on every call and throws with this message if it returns null.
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
     * Fetches gson on every call, so a null result throws here rather than reaching the repository
     * manager.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
