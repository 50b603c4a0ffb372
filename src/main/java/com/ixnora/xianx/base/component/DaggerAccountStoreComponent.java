/*
 * Builds the object graph that gives AccountStoreActivity its presenter. A Builder collects an
 * AccountStoreModule, a RepositoryModule and an AppComponent, and build() refuses to go on unless
 * all three are set. The constructor then wires a chain of providers: Gson and Application come
 * from the AppComponent, the RepositoryManager is made from Gson, and the model is made and
 * field-filled from both. The presenter is made from view, model, entity, Application and
 * RepositoryManager. Calls must run builder(), each setter, build(), then inject(activity).
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.AccountStoreContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.model.AccountStoreModel;
import com.ixnora.xianx.base.model.AccountStoreModel_Factory;
import com.ixnora.xianx.base.model.AccountStoreModel_MembersInjector;
import com.ixnora.xianx.base.module.AccountStoreModule;
import com.ixnora.xianx.base.module.AccountStoreModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.AccountStoreModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.AccountStoreModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.AccountStoreModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.AccountStorePresenter;
import com.ixnora.xianx.base.view.activity.AccountStoreActivity;
import com.ixnora.xianx.base.view.activity.AccountStoreActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAccountStoreComponent implements AccountStoreComponent {
  private Provider<AccountStoreContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * This one provider object is shared by the model's members injector and the presenter factory,
   * so both draw their RepositoryManager from the same source.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * Puts a RepositoryManager and a Gson, taken from the two providers above, into an
   * AccountStoreModel's fields; the model factory is handed this injector.
   */
  private MembersInjector<AccountStoreModel> accountStoreModelMembersInjector;

  private Provider<AccountStoreModel> accountStoreModelProvider;

  private Provider<AccountStoreContract.IModel> provideModelProvider;

  private Provider<GlobalPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<AccountStorePresenter> providePresenterProvider;

  private MembersInjector<AccountStoreActivity> accountStoreActivityMembersInjector;

  private DaggerAccountStoreComponent(Builder builder) {
    // All wiring happens once, here, so the component can inject as soon as build() returns.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after every provider it is passed, because create() receives the
   * field's current value; moving a line above its inputs would hand a null to a factory. For
   * example, provideRepositoryManagerProvider takes gsonProvider, so gsonProvider must be assigned
   * first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        AccountStoreModule_ProvideViewFactory.create(builder.accountStoreModule);

    // Stores only the AppComponent; Gson is requested from it on each get(), not here.
    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.accountStoreModelMembersInjector =
        AccountStoreModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.accountStoreModelProvider = AccountStoreModel_Factory.create(accountStoreModelMembersInjector);

    this.provideModelProvider =
        AccountStoreModule_ProvideModelFactory.create(builder.accountStoreModule, accountStoreModelProvider);

    this.provideEntityProvider =
        AccountStoreModule_ProvideEntityFactory.create(builder.accountStoreModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // By this point the view, model, entity, Application and RepositoryManager providers all
    // exist, which the presenter factory needs.
    this.providePresenterProvider =
        AccountStoreModule_ProvidePresenterFactory.create(builder.accountStoreModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.accountStoreActivityMembersInjector = AccountStoreActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(AccountStoreActivity accountStoreActivity) {
    // Hands the activity to the injector that was built around providePresenterProvider.
    accountStoreActivityMembersInjector.injectMembers(accountStoreActivity);
  }

  /**
   * Holds the three parts build() needs. The setters may run in any order, and each one returns
   * the same Builder so calls can be chained.
   */
  public static final class Builder {
    private AccountStoreModule accountStoreModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in this order: module, RepositoryModule, AppComponent. The first unset part
     * throws an IllegalStateException built from its canonical name plus " must be set". For
     * example, omitting only appComponent reports AppComponent.
     */
    public AccountStoreComponent build() {
      if (accountStoreModule == null) {
        throw new IllegalStateException(AccountStoreModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountStoreComponent(this);
    }

    public Builder accountStoreModule(AccountStoreModule accountStoreModule) {
      // A null argument is rejected here, so a null field at build() means the setter was never
      // called.
      this.accountStoreModule = Preconditions.checkNotNull(accountStoreModule);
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
   * Adapts AppComponent.application() to a Provider. A null result throws a NullPointerException
   * carrying the message below instead of being returned.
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
   * Adapts AppComponent.gson() to a Provider, asking again on every get(); a null result throws
   * rather than reaching the RepositoryManager factory or the model.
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
