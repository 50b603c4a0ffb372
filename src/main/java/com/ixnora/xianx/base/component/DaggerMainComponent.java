/*
 * Builds the object graph for the main screen and injects it into a MainActivity. A Builder takes
 * a MainModule, a RepositoryModule and an AppComponent, and build() stops with an exception if any
 * of them is unset. initialize then creates, in dependency order, the view, Gson, repository
 * manager, model, page entity and Application providers, and finally the presenter provider. One
 * Gson provider and one repository manager provider are shared by the model injector and the
 * presenter chain. A caller builds the component and then passes the activity to inject.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.MainContract;
import com.ixnora.xianx.base.entity.MainPageEntity;
import com.ixnora.xianx.base.model.MainModel;
import com.ixnora.xianx.base.model.MainModel_Factory;
import com.ixnora.xianx.base.model.MainModel_MembersInjector;
import com.ixnora.xianx.base.module.MainModule;
import com.ixnora.xianx.base.module.MainModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.MainModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.MainModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.MainModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.MainPresenter;
import com.ixnora.xianx.base.view.activity.MainActivity;
import com.ixnora.xianx.base.view.activity.MainActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
  /**
   * Taken straight from mainModule; the presenter receives it as its view.
   */
  private Provider<MainContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * Fills MainModel's members from the shared repository manager and Gson providers.
   */
  private MembersInjector<MainModel> mainModelMembersInjector;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.IModel> provideModelProvider;

  /**
   * Supplied by mainModule alone, as a MainPageEntity rather than the GlobalPageEntity used
   * elsewhere.
   */
  private Provider<MainPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainPresenter> providePresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Reached only through Builder.build(), so initialize always sees non-null inputs.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must stay in this order because each create call reads fields already set above
   * it. A provider still unset at that point would be null inside the factory. Nothing is wrapped
   * for caching, so every get() goes back to its source.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        MainModule_ProvideViewFactory.create(builder.mainModule);

    // The AppComponent is not called here; Gson is requested on each get().
    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Placed after gsonProvider because the repository manager factory takes it as an argument.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.mainModelMembersInjector =
        MainModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.mainModelProvider = MainModel_Factory.create(mainModelMembersInjector);

    this.provideModelProvider =
        MainModule_ProvideModelFactory.create(builder.mainModule, mainModelProvider);

    this.provideEntityProvider =
        MainModule_ProvideEntityFactory.create(builder.mainModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Five providers go to the presenter: view, model, page entity, Application and repository
    // manager, in the order that MainModule_ProvidePresenterFactory.create expects.
    this.providePresenterProvider =
        MainModule_ProvidePresenterFactory.create(builder.mainModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Sets the activity's injected members through the presenter provider. It must be called after
   * build() and before the activity uses the presenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Chained setters store the inputs, and calling one again overwrites the previous value.
   */
  public static final class Builder {
    private MainModule mainModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The missing input is reported by IllegalStateException, checking MainModule first, then
     * RepositoryModule, then AppComponent. A second build() call makes a separate component over
     * the same module objects.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * checkNotNull rejects null with NullPointerException at the point of the call.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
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
   * Forwards to AppComponent.application() on every get(), throwing NullPointerException with this
   * message when that returns null.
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
   * The Gson counterpart of ApplicationProvider, with the same null check on each call.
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
