/*
 * Injects ReturnOrderFragment with its presenter: the Builder gathers a ReturnOrderFragmentModule,
 * a RepositoryModule and an AppComponent, and the constructor links providers from them. Gson,
 * fetched from the AppComponent on demand, feeds the RepositoryManager, and both feed the
 * ReturnOrderFragmentModel through a members injector. The module's view, model and
 * GlobalPageEntity join the Application and RepositoryManager in the presenter provider. inject
 * runs the fragment's members injector, which draws on that presenter provider. Unlike the other
 * return-order components, the target here is a fragment rather than an activity.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.ReturnOrderFragmentContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.model.ReturnOrderFragmentModel;
import com.ixnora.xianx.base.model.ReturnOrderFragmentModel_Factory;
import com.ixnora.xianx.base.model.ReturnOrderFragmentModel_MembersInjector;
import com.ixnora.xianx.base.module.ReturnOrderFragmentModule;
import com.ixnora.xianx.base.module.ReturnOrderFragmentModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.ReturnOrderFragmentModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.ReturnOrderFragmentModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.ReturnOrderFragmentModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.ReturnOrderFragmentPresenter;
import com.ixnora.xianx.base.view.fragment.ReturnOrderFragment;
import com.ixnora.xianx.base.view.fragment.ReturnOrderFragment_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReturnOrderFragmentComponent implements ReturnOrderFragmentComponent {
  private Provider<ReturnOrderFragmentContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model's members injector and the presenter factory, so the two draw on the
   * same RepositoryModule and Gson source.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<ReturnOrderFragmentModel> returnOrderFragmentModelMembersInjector;

  private Provider<ReturnOrderFragmentModel> returnOrderFragmentModelProvider;

  private Provider<ReturnOrderFragmentContract.IModel> provideModelProvider;

  /**
   * Supplied by the module with no dependencies of its own.
   */
  private Provider<GlobalPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<ReturnOrderFragmentPresenter> providePresenterProvider;

  /**
   * The field inject uses; it reaches every other provider through the presenter provider.
   */
  private MembersInjector<ReturnOrderFragment> returnOrderFragmentMembersInjector;

  /**
   * Private so a component exists only after Builder.build has confirmed all three inputs are set.
   */
  private DaggerReturnOrderFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects passed at create time, so every field must be assigned
   * before its first use below; placing gsonProvider after the RepositoryManager factory would
   * leave that factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ReturnOrderFragmentModule_ProvideViewFactory.create(builder.returnOrderFragmentModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // Once the model factory creates a model, this injector sets its RepositoryManager and Gson
    // members from the same Gson source the repository manager uses.
    this.returnOrderFragmentModelMembersInjector =
        ReturnOrderFragmentModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.returnOrderFragmentModelProvider = ReturnOrderFragmentModel_Factory.create(returnOrderFragmentModelMembersInjector);

    this.provideModelProvider =
        ReturnOrderFragmentModule_ProvideModelFactory.create(builder.returnOrderFragmentModule, returnOrderFragmentModelProvider);

    this.provideEntityProvider =
        ReturnOrderFragmentModule_ProvideEntityFactory.create(builder.returnOrderFragmentModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // After the module, the presenter receives the view, model, GlobalPageEntity, Application and
    // RepositoryManager providers, in that order.
    this.providePresenterProvider =
        ReturnOrderFragmentModule_ProvidePresenterFactory.create(builder.returnOrderFragmentModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.returnOrderFragmentMembersInjector = ReturnOrderFragment_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills the given fragment from the providers set in initialize; each new fragment instance can
   * be injected by the same component.
   */
  @Override
  public void inject(ReturnOrderFragment returnOrderFragment) {
    returnOrderFragmentMembersInjector.injectMembers(returnOrderFragment);
  }

  public static final class Builder {
    private ReturnOrderFragmentModule returnOrderFragmentModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Only the first unset input is reported, checked as module, RepositoryModule, AppComponent; a
     * builder with only the RepositoryModule fails naming ReturnOrderFragmentModule.
     */
    public ReturnOrderFragmentComponent build() {
      if (returnOrderFragmentModule == null) {
        throw new IllegalStateException(ReturnOrderFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnOrderFragmentComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build's checks only catch setters never
     * called; a later call replaces the earlier module.
     */
    public Builder returnOrderFragmentModule(ReturnOrderFragmentModule returnOrderFragmentModule) {
      this.returnOrderFragmentModule = Preconditions.checkNotNull(returnOrderFragmentModule);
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
   * Requests the Application from the AppComponent on every get instead of caching it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Fails with NullPointerException and this message if the AppComponent returns null, before
      // the value reaches the presenter.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy Gson adapter; the single instance serves the RepositoryManager factory and the model
   * injector.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from the AppComponent is rejected here with this message.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
