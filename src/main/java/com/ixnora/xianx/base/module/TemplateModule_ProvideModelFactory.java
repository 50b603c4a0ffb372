/*
 * Adapts a TemplateModel into a TemplateContract.IModel. On each get it asks the injected provider
 * for a TemplateModel and passes it to the module's provideModel. A null result is rejected with a
 * NullPointerException.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.TemplateContract;
import com.ixnora.xianx.base.model.TemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateModule_ProvideModelFactory implements Factory<TemplateContract.IModel> {
  private final TemplateModule module;

  private final Provider<TemplateModel> modelProvider;

  public TemplateModule_ProvideModelFactory(TemplateModule module,
      Provider<TemplateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The TemplateModel provider is consulted on every call, so the module always sees whatever
   * instance that provider returns at that moment.
   */
  @Override
  public TemplateContract.IModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplateContract.IModel> create(TemplateModule module,
      Provider<TemplateModel> modelProvider) {
    return new TemplateModule_ProvideModelFactory(module, modelProvider);
  }
}
