/*
 * Builds the object graph for the "mine" fragments and can inject either a MineFragment or a
 * MineFragmentOld. A Builder takes a MineModule, a RepositoryModule and an AppComponent, and
 * build() throws while any of them is missing. initialize creates the view, Gson, repository
 * manager, model and Application providers in dependency order, then a single presenter provider.
 * Both fragment injectors are created from that one presenter provider. Unlike the other screens,
 * no page entity provider is built here.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.MineContract;
import com.ixnora.xianx.base.model.MineModel;
import com.ixnora.xianx.base.model.MineModel_Factory;
import com.ixnora.xianx.base.model.MineModel_MembersInjector;
import com.ixnora.xianx.base.module.MineModule;
import com.ixnora.xianx.base.module.MineModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.MineModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.MineModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.MinePresenter;
import com.ixnora.xianx.base.view.fragment.MineFragment;
import com.ixnora.xianx.base.view.fragment.MineFragmentOld;
import com.ixnora.xianx.base.view.fragment.MineFragmentOld_MembersInjector;
import com.ixnora.xianx.base.view.fragment.MineFragment_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMineComponent implements MineComponent {
  /**
   * Depends only on mineModule and becomes the presenter's view argument.
   */
  private Provider<MineContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * Takes the repository manager and Gson from the shared providers.
   */
  private MembersInjector<MineModel> mineModelMembersInjector;

  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.IModel> provideModelProvider;

  private Provider<Application> applicationProvider;

  private Provider<MinePresenter> providePresenterProvider;

  /**
   * Both fragment injectors are built from the same providePresenterProvider, so each fragment
   * type receives its presenter through the same factory chain.
   */
  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<MineFragmentOld> mineFragmentOldMembersInjector;

  /**
   * Only Builder.build() reaches this, and only after every input has been checked.
   */
  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create call reads fields assigned by the lines above it, so the order has to stay as it
   * is; otherwise a factory would capture a null provider. No caching wrapper is applied, so every
   * lookup goes back to its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        MineModule_ProvideViewFactory.create(builder.mineModule);

    // Gson is pulled from the AppComponent only when get() is called, not while the component is
    // being built.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Comes after gsonProvider, which this factory needs.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.mineModelMembersInjector =
        MineModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.mineModelProvider = MineModel_Factory.create(mineModelMembersInjector);

    this.provideModelProvider =
        MineModule_ProvideModelFactory.create(builder.mineModule, mineModelProvider);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The presenter takes four providers, view, model, Application and repository manager, with no
    // page entity, in the order that MineModule_ProvidePresenterFactory.create expects.
    this.providePresenterProvider =
        MineModule_ProvidePresenterFactory.create(builder.mineModule, provideViewProvider, provideModelProvider, applicationProvider, provideRepositoryManagerProvider);

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(providePresenterProvider);

    // The older fragment type gets its own injector but shares the presenter provider with
    // MineFragment.
    this.mineFragmentOldMembersInjector = MineFragmentOld_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Injects a MineFragment's members from the presenter provider. Call it before the fragment uses
   * the presenter.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  /**
   * An overload for MineFragmentOld; Java chooses between the two by the static type of the
   * argument.
   */
  @Override
  public void inject(MineFragmentOld mineFragmentOld) {
    mineFragmentOldMembersInjector.injectMembers(mineFragmentOld);
  }

  /**
   * Holds the inputs for build(); setters chain, and a repeated call replaces the stored value.
   */
  public static final class Builder {
    private MineModule mineModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Inputs are checked in this fixed order and the first one missing is named in an
     * IllegalStateException. Each successful call creates a new component over the same module and
     * AppComponent instances.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    /**
     * A null module throws NullPointerException here and is never stored.
     */
    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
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
   * Each get() asks the AppComponent for the Application and throws NullPointerException with this
   * message if it returns null.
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
   * Does the same for AppComponent.gson(), checking every result for null.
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
