/*
 * Supplies SearchResultActivity with a presenter by linking providers built from a
 * SearchResultModule, a RepositoryModule and an AppComponent. Builder checks all three before the
 * private constructor runs initialize a single time. Data flows from the AppComponent to Gson and
 * from Gson to the repository manager, and both go into SearchResultModel. That model feeds the
 * IModel provider, and the view, model, entity, Application and repository manager feed the
 * presenter factory. inject applies the resulting members injector to an activity.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.SearchResultContract;
import com.ixnora.xianx.base.entity.SearchPageEntity;
import com.ixnora.xianx.base.model.SearchResultModel;
import com.ixnora.xianx.base.model.SearchResultModel_Factory;
import com.ixnora.xianx.base.model.SearchResultModel_MembersInjector;
import com.ixnora.xianx.base.module.SearchResultModule;
import com.ixnora.xianx.base.module.SearchResultModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.SearchResultModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.SearchResultModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.SearchResultModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.SearchResultPresenter;
import com.ixnora.xianx.base.view.activity.SearchResultActivity;
import com.ixnora.xianx.base.view.activity.SearchResultActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchResultComponent implements SearchResultComponent {
  private Provider<SearchResultContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<SearchResultModel> searchResultModelMembersInjector;

  private Provider<SearchResultModel> searchResultModelProvider;

  private Provider<SearchResultContract.IModel> provideModelProvider;

  /**
   * Typed SearchPageEntity, the same entity class DaggerSearchComponent uses, although this
   * provider comes from SearchResultModule.
   */
  private Provider<SearchPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchResultPresenter> providePresenterProvider;

  private MembersInjector<SearchResultActivity> searchResultActivityMembersInjector;

  /**
   * Only Builder.build calls this, after its null checks, so initialize can read the builder
   * fields without checking them.
   */
  private DaggerSearchResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is a dependency order: gsonProvider precedes the repository factory, and both
   * precede the model injector, since each create call copies the field as it stands.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        SearchResultModule_ProvideViewFactory.create(builder.searchResultModule);

    // Holds the AppComponent without calling it, so gson is read only when get runs.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.searchResultModelMembersInjector =
        SearchResultModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.searchResultModelProvider = SearchResultModel_Factory.create(searchResultModelMembersInjector);

    this.provideModelProvider =
        SearchResultModule_ProvideModelFactory.create(builder.searchResultModule, searchResultModelProvider);

    this.provideEntityProvider =
        SearchResultModule_ProvideEntityFactory.create(builder.searchResultModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Because every argument is a provider, the presenter and its inputs are obtained when the
    // injector requests them, not while the component is built.
    this.providePresenterProvider =
        SearchResultModule_ProvidePresenterFactory.create(builder.searchResultModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.searchResultActivityMembersInjector = SearchResultActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills SearchResultActivity's injected members, and each call on a new activity instance goes
   * through the same providers.
   */
  @Override
  public void inject(SearchResultActivity searchResultActivity) {
    searchResultActivityMembersInjector.injectMembers(searchResultActivity);
  }

  public static final class Builder {
    private SearchResultModule searchResultModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each unset input is reported by its canonical class name, and searchResultModule is checked
     * first.
     */
    public SearchResultComponent build() {
      if (searchResultModule == null) {
        throw new IllegalStateException(SearchResultModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchResultComponent(this);
    }

    /**
     * checkNotNull throws on null right away, so a null module never reaches build.
     */
    public Builder searchResultModule(SearchResultModule searchResultModule) {
      this.searchResultModule = Preconditions.checkNotNull(searchResultModule);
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
   * Adapts AppComponent.application to the Provider interface that the presenter factory receives.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls application each time and throws with this message if it is null, so a null never
     * reaches the presenter factory.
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
     * Looks up gson on every call and guards the result the same way as ApplicationProvider.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
