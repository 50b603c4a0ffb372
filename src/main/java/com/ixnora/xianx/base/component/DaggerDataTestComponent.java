/*
 * Builds the object graph that gives DataTestActivity its presenter, with a DataTestPageEntity as
 * the page entity. A Builder collects a DataTestModule, a RepositoryModule and an AppComponent.
 * build() fails on any missing part, and the constructor wires providers. Gson and Application
 * come from the AppComponent, and the RepositoryManager comes from Gson. The model is filled with
 * both, and the presenter joins view, model, entity, Application and RepositoryManager. The call
 * order is builder(), setters, build(), inject(activity).
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.DataTestContract;
import com.ixnora.xianx.base.entity.DataTestPageEntity;
import com.ixnora.xianx.base.model.DataTestModel;
import com.ixnora.xianx.base.model.DataTestModel_Factory;
import com.ixnora.xianx.base.model.DataTestModel_MembersInjector;
import com.ixnora.xianx.base.module.DataTestModule;
import com.ixnora.xianx.base.module.DataTestModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.DataTestModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.DataTestModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.DataTestModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.DataTestPresenter;
import com.ixnora.xianx.base.view.activity.DataTestActivity;
import com.ixnora.xianx.base.view.activity.DataTestActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDataTestComponent implements DataTestComponent {
  /**
   * Supplies the test page's view, through the view factory of the DataTestModule that was passed
   * to the builder.
   */
  private Provider<DataTestContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * This one provider object is passed to both the model's members injector and the presenter
   * factory.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  /**
   * Fills a DataTestModel's RepositoryManager and Gson fields from the providers above; the model
   * factory is handed this injector.
   */
  private MembersInjector<DataTestModel> dataTestModelMembersInjector;

  private Provider<DataTestModel> dataTestModelProvider;

  private Provider<DataTestContract.IModel> provideModelProvider;

  private Provider<DataTestPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<DataTestPresenter> providePresenterProvider;

  private MembersInjector<DataTestActivity> dataTestActivityMembersInjector;

  private DaggerDataTestComponent(Builder builder) {
    // Wiring completes inside the constructor, so build()'s result is ready for inject().
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the ones it receives, because create() takes the field's
   * present value. Example: provideRepositoryManagerProvider uses gsonProvider, so it must come
   * after that assignment, or the factory would get null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DataTestModule_ProvideViewFactory.create(builder.dataTestModule);

    // Stores the AppComponent, and requests Gson from it on every get().
    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    this.dataTestModelMembersInjector =
        DataTestModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.dataTestModelProvider = DataTestModel_Factory.create(dataTestModelMembersInjector);

    this.provideModelProvider =
        DataTestModule_ProvideModelFactory.create(builder.dataTestModule, dataTestModelProvider);

    this.provideEntityProvider =
        DataTestModule_ProvideEntityFactory.create(builder.dataTestModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // All five providers the presenter needs, plus the module, exist by this line.
    this.providePresenterProvider =
        DataTestModule_ProvidePresenterFactory.create(builder.dataTestModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.dataTestActivityMembersInjector = DataTestActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(DataTestActivity dataTestActivity) {
    // Hands the activity to the injector wrapping providePresenterProvider.
    dataTestActivityMembersInjector.injectMembers(dataTestActivity);
  }

  /**
   * Collects the three parts build() needs; setters return this Builder and can run in any order.
   */
  public static final class Builder {
    private DataTestModule dataTestModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the parts in order, module, RepositoryModule, AppComponent, and reports only the
     * first missing one, as its canonical name plus " must be set".
     */
    public DataTestComponent build() {
      if (dataTestModule == null) {
        throw new IllegalStateException(DataTestModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataTestComponent(this);
    }

    public Builder dataTestModule(DataTestModule dataTestModule) {
      // A null argument is refused here, so build() meets null only if this setter was never
      // called.
      this.dataTestModule = Preconditions.checkNotNull(dataTestModule);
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
   * Turns AppComponent.application() into a Provider; a null result throws with the message below.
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
   * Turns AppComponent.gson() into a Provider that asks on every get() and throws on a null
   * result.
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
