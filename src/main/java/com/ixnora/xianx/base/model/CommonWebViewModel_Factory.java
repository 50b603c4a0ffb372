/*
 * Builds CommonWebViewModel instances for injection. get creates the model with the no-argument
 * constructor and runs it through the held MembersInjector, so the returned object already has its
 * fields set.
 */
package com.ixnora.xianx.base.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonWebViewModel_Factory implements Factory<CommonWebViewModel> {
  private final MembersInjector<CommonWebViewModel> commonWebViewModelMembersInjector;

  public CommonWebViewModel_Factory(
      MembersInjector<CommonWebViewModel> commonWebViewModelMembersInjector) {
    this.commonWebViewModelMembersInjector = commonWebViewModelMembersInjector;
  }

  @Override
  public CommonWebViewModel get() {
    // No instance is kept between calls, so each call yields a fresh model.
    return MembersInjectors.injectMembers(commonWebViewModelMembersInjector, new CommonWebViewModel());
  }

  public static Factory<CommonWebViewModel> create(
      MembersInjector<CommonWebViewModel> commonWebViewModelMembersInjector) {
    return new CommonWebViewModel_Factory(commonWebViewModelMembersInjector);
  }
}
