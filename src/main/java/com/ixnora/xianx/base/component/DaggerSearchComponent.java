/*
 * Builds the dependency chain behind SearchActivity and fills its injected presenter. Three inputs
 * come through Builder: SearchModule, RepositoryModule and AppComponent. initialize links the
 * providers once: the AppComponent supplies Gson and Application, RepositoryModule turns Gson into
 * a repository manager, and SearchModel gets both through its members injector. SearchModule's
 * factories then supply the view, the entity, the model interface and finally the presenter.
 * inject hands SearchActivity to the members injector fed by that presenter provider.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.SearchContract;
import com.ixnora.xianx.base.entity.SearchPageEntity;
import com.ixnora.xianx.base.model.SearchModel;
import com.ixnora.xianx.base.model.SearchModel_Factory;
import com.ixnora.xianx.base.model.SearchModel_MembersInjector;
import com.ixnora.xianx.base.module.SearchModule;
import com.ixnora.xianx.base.module.SearchModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.SearchModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.SearchModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.SearchModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.SearchPresenter;
import com.ixnora.xianx.base.view.activity.SearchActivity;
import com.ixnora.xianx.base.view.activity.SearchActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<SearchModel> searchModelMembersInjector;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.IModel> provideModelProvider;

  private Provider<SearchPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchPresenter> providePresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  /**
   * Reachable only from Builder.build, so initialize always sees a non-null SearchModule,
   * RepositoryModule and AppComponent.
   */
  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current field values, so every provider must be assigned before
   * the line that passes it on. The presenter line needs all five earlier providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        SearchModule_ProvideViewFactory.create(builder.searchModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Gson reaches the repository manager only through gsonProvider, so the AppComponent is
    // consulted when that provider's get runs, not here.
    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.searchModelMembersInjector =
        SearchModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    // Needs searchModelMembersInjector assigned just above, since that injector is the factory's
    // only argument.
    this.searchModelProvider = SearchModel_Factory.create(searchModelMembersInjector);

    this.provideModelProvider =
        SearchModule_ProvideModelFactory.create(builder.searchModule, searchModelProvider);

    this.provideEntityProvider =
        SearchModule_ProvideEntityFactory.create(builder.searchModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.providePresenterProvider =
        SearchModule_ProvidePresenterFactory.create(builder.searchModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Call before SearchActivity touches its presenter, because nothing is injected until this runs.
   */
  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset input, checked in the order
     * searchModule, repositoryModule, appComponent.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * A null argument fails immediately via checkNotNull, before build is reached, and repeated
     * calls keep the last module passed.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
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
     * There is no caching: application is called on the AppComponent for every get, and a null
     * result throws with the message below.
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
     * Like ApplicationProvider.get, every call goes back to the AppComponent and rejects a null
     * Gson.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
