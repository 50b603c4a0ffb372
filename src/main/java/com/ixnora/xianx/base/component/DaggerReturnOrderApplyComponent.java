/*
 * Builds the object graph for ReturnOrderApplyActivity from three inputs gathered by its Builder:
 * a ReturnOrderApplyModule, a RepositoryModule and an AppComponent. The constructor links
 * providers so Gson from the AppComponent feeds the RepositoryManager, both feed the
 * ReturnOrderApplyModel, and the module's view, model and GlobalPageEntity join the Application
 * and RepositoryManager in the presenter provider. inject then hands that presenter provider's
 * result to the activity through a members injector. The component holds no other state, and the
 * providers are fixed once built.
 */
package com.ixnora.xianx.base.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixnora.xianx.base.contract.ReturnOrderApplyContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.model.ReturnOrderApplyModel;
import com.ixnora.xianx.base.model.ReturnOrderApplyModel_Factory;
import com.ixnora.xianx.base.model.ReturnOrderApplyModel_MembersInjector;
import com.ixnora.xianx.base.module.ReturnOrderApplyModule;
import com.ixnora.xianx.base.module.ReturnOrderApplyModule_ProvideEntityFactory;
import com.ixnora.xianx.base.module.ReturnOrderApplyModule_ProvideModelFactory;
import com.ixnora.xianx.base.module.ReturnOrderApplyModule_ProvidePresenterFactory;
import com.ixnora.xianx.base.module.ReturnOrderApplyModule_ProvideViewFactory;
import com.ixnora.xianx.base.presenter.ReturnOrderApplyPresenter;
import com.ixnora.xianx.base.view.activity.ReturnOrderApplyActivity;
import com.ixnora.xianx.base.view.activity.ReturnOrderApplyActivity_MembersInjector;
import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.net.RepositoryManager;
import com.norterix.baselib.net.RepositoryModule;
import com.norterix.baselib.net.RepositoryModule_ProvideRepositoryManagerFactory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReturnOrderApplyComponent implements ReturnOrderApplyComponent {
  private Provider<ReturnOrderApplyContract.IView> provideViewProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model's members injector and the presenter factory; both reach the same
   * RepositoryModule and Gson provider through it.
   */
  private Provider<RepositoryManager> provideRepositoryManagerProvider;

  private MembersInjector<ReturnOrderApplyModel> returnOrderApplyModelMembersInjector;

  private Provider<ReturnOrderApplyModel> returnOrderApplyModelProvider;

  private Provider<ReturnOrderApplyContract.IModel> provideModelProvider;

  /**
   * Comes from the module alone and has no dependencies of its own.
   */
  private Provider<GlobalPageEntity> provideEntityProvider;

  private Provider<Application> applicationProvider;

  private Provider<ReturnOrderApplyPresenter> providePresenterProvider;

  /**
   * The only field read by inject; every other provider feeds it through the presenter provider.
   */
  private MembersInjector<ReturnOrderApplyActivity> returnOrderApplyActivityMembersInjector;

  /**
   * Private so every instance passes through Builder.build and its three null checks first.
   */
  private DaggerReturnOrderApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects it is given at create time, so a
   * provider used below must be assigned above, e.g. moving the gsonProvider line after the
   * RepositoryManager factory would give that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ReturnOrderApplyModule_ProvideViewFactory.create(builder.returnOrderApplyModule);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.provideRepositoryManagerProvider =
        RepositoryModule_ProvideRepositoryManagerFactory.create(
            builder.repositoryModule, gsonProvider);

    // The model is made by its factory and then has its RepositoryManager and Gson members set by
    // this injector, with both backed by the same AppComponent Gson.
    this.returnOrderApplyModelMembersInjector =
        ReturnOrderApplyModel_MembersInjector.create(provideRepositoryManagerProvider, gsonProvider);

    this.returnOrderApplyModelProvider = ReturnOrderApplyModel_Factory.create(returnOrderApplyModelMembersInjector);

    this.provideModelProvider =
        ReturnOrderApplyModule_ProvideModelFactory.create(builder.returnOrderApplyModule, returnOrderApplyModelProvider);

    this.provideEntityProvider =
        ReturnOrderApplyModule_ProvideEntityFactory.create(builder.returnOrderApplyModule);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Arguments after the module go to the presenter as view, model, entity, Application and
    // RepositoryManager, each taken from its provider.
    this.providePresenterProvider =
        ReturnOrderApplyModule_ProvidePresenterFactory.create(builder.returnOrderApplyModule, provideViewProvider, provideModelProvider, provideEntityProvider, applicationProvider, provideRepositoryManagerProvider);

    this.returnOrderApplyActivityMembersInjector = ReturnOrderApplyActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Fills the given activity from the presenter provider; safe to call once per activity instance
   * on the same component.
   */
  @Override
  public void inject(ReturnOrderApplyActivity returnOrderApplyActivity) {
    returnOrderApplyActivityMembersInjector.injectMembers(returnOrderApplyActivity);
  }

  public static final class Builder {
    private ReturnOrderApplyModule returnOrderApplyModule;

    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order and stop at the first gap; with only the RepositoryModule set,
     * the message names ReturnOrderApplyModule.
     */
    public ReturnOrderApplyComponent build() {
      if (returnOrderApplyModule == null) {
        throw new IllegalStateException(ReturnOrderApplyModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(
            RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnOrderApplyComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build only ever sees set or never-set
     * fields; a second call replaces the first value.
     */
    public Builder returnOrderApplyModule(ReturnOrderApplyModule returnOrderApplyModule) {
      this.returnOrderApplyModule = Preconditions.checkNotNull(returnOrderApplyModule);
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
   * Looks up the Application from the AppComponent on each get instead of storing it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Turns a null Application into NullPointerException with this message here, before it
      // reaches the presenter.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy Gson lookup from the AppComponent; the single instance is shared by the RepositoryManager
   * factory and the model injector.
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
