/*
 * Adapts the module's model binding into a Factory for ReturnOrderFragmentContract.IModel. get()
 * obtains a concrete ReturnOrderFragmentModel from the provider, and the module returns it typed
 * as the contract interface that presenters depend on.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ReturnOrderFragmentContract;
import com.ixnora.xianx.base.model.ReturnOrderFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnOrderFragmentModule_ProvideModelFactory implements Factory<ReturnOrderFragmentContract.IModel> {
    private final ReturnOrderFragmentModule module;

    /**
     * Only read inside get(), so the concrete model is not created until the contract type is
     * actually needed.
     */
    private final Provider<ReturnOrderFragmentModel> modelProvider;

    public ReturnOrderFragmentModule_ProvideModelFactory(ReturnOrderFragmentModule module, Provider<ReturnOrderFragmentModel> modelProvider) {
        this.module = module;
        
        this.modelProvider = modelProvider;
    }

    @Override
    public ReturnOrderFragmentContract.IModel get() {
        // provideModel must return non-null; otherwise checkNotNull throws NullPointerException at
        // this point.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReturnOrderFragmentContract.IModel> create(ReturnOrderFragmentModule module, Provider<ReturnOrderFragmentModel> modelProvider) {
        return new ReturnOrderFragmentModule_ProvideModelFactory(module, modelProvider);
    }
}
