/*
 * Builds the object graph that gives CategoryFragment its presenter. The presenter needs two
 * models here: a CategoryModel and an AccountStoreModel. A Builder collects a CategoryModule, a
 * RepositoryModule and an AppComponent. build() checks all three, and the constructor wires
 * providers so that both models are filled from the same RepositoryManager and Gson providers.
 * Those two providers in turn go back to the AppComponent. Calls must run builder(), each setter,
 * build(), then inject(fragment).
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.AccountStoreContract;
import com.ixnora.xianx.base.contract.CategoryContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.model.AccountStoreModel;
import com.ixnora.xianx.base.model.AccountStoreModel_Factory;
import com.ixnora.xianx.base.model.AccountStoreModel_MembersInjector;
import com.ixnora.xianx.base.model.CategoryModel;
import com.ixnora.xianx.base.model.CategoryModel_Factory;
import com.ixnora.xianx.base.model.CategoryModel_MembersInjector;
import com.ixnora.xianx.base.module.CategoryModule;
import com.ixnora.xianx.base.module.CategoryModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.CategoryModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.CategoryModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.CategoryModule_ProvideStoreModelFactory;
import com.ixnora.xianx.base.module.CategoryModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.CategoryPresenter;
import com.ixnora.xianx.base.view.fragment.CategoryFragment;
import com.ixnora.xianx.base.view.fragment.CategoryFragment_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCategoryComponent implements CategoryComponent {
  /**
   * Supplies the fragment's view, through the view factory of the CategoryModule that was given to
   * the builder.
   */
  private Provider<CategoryContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One provider object feeds three consumers: both models' members injectors and the presenter
   * factory.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<CategoryModel> categoryModelMembersInjector;

  private Provider<CategoryModel> categoryModelProvider;

  private Provider<CategoryContract.IModel> provideModelProvider;

  /**
   * Fills an AccountStoreModel with the same RepositoryManager and Gson providers that the
   * category model uses; the store model is wired the same way as the category model.
   */
  private MembersInjector<AccountStoreModel> accountStoreModelMembersInjector;

  private Provider<AccountStoreModel> accountStoreModelProvider;

  /**
   * Gives the presenter the store model as an AccountStoreContract.IModel, made through
   * CategoryModule rather than AccountStoreModule.
   */
  private Provider<AccountStoreContract.IModel> provideStoreModelProvider;

  private Provider<GlobalPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<CategoryPresenter> providePresenterProvider;

  private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

  private DaggerCategoryComponent(Builder builder) {
    // Wiring runs once, during construction, so inject() works on any instance that build()
    // returns.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only fields that are already set, since create() captures the current
   * value. Example: accountStoreModelProvider must follow accountStoreModelMembersInjector, and
   * provideStoreModelProvider must follow both; moving one up would pass a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        CategoryModule_ProvideViewFactory.create(builder.categoryModule);

    // Keeps the AppComponent and asks it for Gson whenever get() is called.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.categoryModelMembersInjector =
        CategoryModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.categoryModelProvider = CategoryModel_Factory.create(categoryModelMembersInjector);

    this.provideModelProvider =
        CategoryModule_ProvideModelFactory.create(builder.categoryModule, categoryModelProvider);

    this.accountStoreModelMembersInjector =
        AccountStoreModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.accountStoreModelProvider =
        AccountStoreModel_Factory.create(accountStoreModelMembersInjector);

    this.provideStoreModelProvider =
        CategoryModule_ProvideStoreModelFactory.create(
            builder.categoryModule, accountStoreModelProvider);

    this.provideEntityProvider =
        CategoryModule_ProvideEntityFactory.create(builder.categoryModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // This presenter factory takes one more provider than the single-model pages:
    // provideStoreModelProvider sits between the category model and the entity.
    this.providePresenterProvider =
        CategoryModule_ProvidePresenterFactory.create(builder.categoryModule, provideViewProvider, provideModelProvider, provideStoreModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.categoryFragmentMembersInjector = CategoryFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CategoryFragment categoryFragment) {
    // Passes the fragment to the injector built around providePresenterProvider.
    categoryFragmentMembersInjector.injectMembers(categoryFragment);
  }

  /**
   * Collects the parts build() needs. The setters can be called in any order, and each returns the
   * same Builder for chaining.
   */
  public static final class Builder {
    private CategoryModule categoryModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in order: CategoryModule, RepositoryModule, AppComponent. Only the first
     * missing part is reported, as its canonical name followed by " must be set".
     */
    public CategoryComponent build() {
      if (categoryModule == null) {
        throw new IllegalStateException(CategoryModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryComponent(this);
    }

    public Builder categoryModule(CategoryModule categoryModule) {
      // A null argument is refused here, so build() sees null only when this setter was skipped.
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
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
   * Forwards to AppComponent.application() on every get() and throws with the message below when
   * that returns null.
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
   * Forwards to AppComponent.gson() on every get(). A null result throws, so neither model nor the
   * RepositoryManager factory ever receives a null Gson through this provider.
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
