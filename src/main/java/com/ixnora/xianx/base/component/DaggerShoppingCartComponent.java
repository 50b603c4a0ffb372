/*
 * Provides ShoppingCartFragment with a ShoppingCartPresenter assembled from providers over a
 * ShoppingCartModule, a RepositoryModule and an AppComponent. The builder demands all three, after
 * which initialize links them once. Gson and Application come from the AppComponent, the
 * repository manager is created from Gson, and ShoppingCartModel gets both. The module's factories
 * then add the view, the ShoppingCartPageEntity, the model interface and the presenter. inject
 * applies the presenter provider to a fragment, and no caching wrapper is applied to any provider
 * here.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.ShoppingCartContract;
import com.ixnora.xianx.base.entity.ShoppingCartPageEntity;
import com.ixnora.xianx.base.model.ShoppingCartModel;
import com.ixnora.xianx.base.model.ShoppingCartModel_Factory;
import com.ixnora.xianx.base.model.ShoppingCartModel_MembersInjector;
import com.ixnora.xianx.base.module.ShoppingCartModule;
import com.ixnora.xianx.base.module.ShoppingCartModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.ShoppingCartModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.ShoppingCartModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.ShoppingCartModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.ShoppingCartPresenter;
import com.ixnora.xianx.base.view.fragment.ShoppingCartFragment;
import com.ixnora.xianx.base.view.fragment.ShoppingCartFragment_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  private Provider<ShoppingCartContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<ShoppingCartModel> shoppingCartModelMembersInjector;

  private Provider<ShoppingCartModel> shoppingCartModelProvider;

  private Provider<ShoppingCartContract.IModel> provideModelProvider;

  private Provider<ShoppingCartPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<ShoppingCartPresenter> providePresenterProvider;

  private MembersInjector<ShoppingCartFragment> shoppingCartFragmentMembersInjector;

  /**
   * Private, so Builder.build is the only path in, and it runs after all null checks.
   */
  private DaggerShoppingCartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the provider fields passed to it, so reordering could hand a factory a
   * null field. For example, placing the presenter line above the entity line would pass null for
   * the entity provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ShoppingCartModule_ProvideViewFactory.create(builder.shoppingCartModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    // The repository manager and, further down, the model injector share this one gsonProvider
    // instance.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.shoppingCartModelMembersInjector =
        ShoppingCartModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.shoppingCartModelProvider = ShoppingCartModel_Factory.create(shoppingCartModelMembersInjector);

    // Adapts the concrete model provider to ShoppingCartContract.IModel for the presenter factory.
    this.provideModelProvider =
        ShoppingCartModule_ProvideModelFactory.create(builder.shoppingCartModule, shoppingCartModelProvider);

    this.provideEntityProvider =
        ShoppingCartModule_ProvideEntityFactory.create(builder.shoppingCartModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Only providers are passed, so the presenter's inputs are fetched when the fragment injector
    // runs.
    this.providePresenterProvider =
        ShoppingCartModule_ProvidePresenterFactory.create(builder.shoppingCartModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.shoppingCartFragmentMembersInjector = ShoppingCartFragment_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Must be called before the fragment reads its presenter, and it delegates to
   * shoppingCartFragmentMembersInjector.
   */
  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    shoppingCartFragmentMembersInjector.injectMembers(shoppingCartFragment);
  }

  public static final class Builder {
    private ShoppingCartModule shoppingCartModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The order of these checks decides which unset input is reported: shoppingCartModule, then
     * repositoryModule, then appComponent.
     */
    public ShoppingCartComponent build() {
      if (shoppingCartModule == null) {
        throw new IllegalStateException(ShoppingCartModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }

    /**
     * checkNotNull throws on a null module here, so build's check only fires when this setter was
     * skipped.
     */
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Supplies both Gson and Application, and nothing else on AppComponent is read by this
     * component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers to AppComponent.application at each get rather than reading it once at build.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null application throws with this message instead of being passed on.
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
     * Defers to gson in the same way, and a null result throws the same message.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
