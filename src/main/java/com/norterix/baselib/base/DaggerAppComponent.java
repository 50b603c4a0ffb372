/*
 * Builds the app-wide component from one AppModule. Builder collects the module, build checks that
 * it is present, and initialize wires one provider per exposed object before gson() and
 * application() read from them. The two providers differ only in how they cache, as the comments
 * in initialize state.
 */
package com.norterix.baselib.base;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  /**
   * Only build reaches this constructor, after appModule has been checked.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // provideGson is unscoped: every gson() call builds a new instance.
    this.provideGsonProvider = AppModule_ProvideGsonFactory.create(builder.appModule);

    // provideApplication is @Singleton: the first value is kept.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // build fails with IllegalStateException when appModule was never set, so the factories
      // never see a null module.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is refused here at once rather than later at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
