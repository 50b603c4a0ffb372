/*
 * Implements RepositoryComponent through a builder. The builder must be given an AppComponent
 * before build(), or build throws IllegalStateException. A RepositoryModule passed in is only
 * null-checked and then discarded. The built component keeps no state, and inject performs no
 * field injection on the BaseView it receives.
 */
package com.norterix.baselib.net;

import com.norterix.baselib.base.AppComponent;
import com.norterix.baselib.base.BaseView;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerRepositoryComponent implements RepositoryComponent {

  private DaggerRepositoryComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BaseView baseView) {
    MembersInjectors.<BaseView>noOp().injectMembers(baseView);
  }


  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

  @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here, so the only way build() sees a missing appComponent is if this
      // method was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RepositoryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepositoryComponent(this);
    }
  }
}
