/*
 * Makes the module's model binding available as a Factory for ReturnOrderApplyContract.IModel.
 * get() fetches a concrete ReturnOrderApplyModel from its provider, and the module then returns it
 * under the contract interface.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ReturnOrderApplyContract;
import com.ixnora.xianx.base.model.ReturnOrderApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnOrderApplyModule_ProvideModelFactory implements Factory<ReturnOrderApplyContract.IModel> {
    private final ReturnOrderApplyModule module;

    /**
     * The provider is read only when get() is called, which defers creating the model until the
     * contract type is requested.
     */
    private final Provider<ReturnOrderApplyModel> modelProvider;

    public ReturnOrderApplyModule_ProvideModelFactory(ReturnOrderApplyModule module, Provider<ReturnOrderApplyModel> modelProvider) {
        this.module = module;
        
        this.modelProvider = modelProvider;
    }

    @Override
    public ReturnOrderApplyContract.IModel get() {
        // A null result from provideModel is turned into a NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReturnOrderApplyContract.IModel> create(ReturnOrderApplyModule module, Provider<ReturnOrderApplyModel> modelProvider) {
        return new ReturnOrderApplyModule_ProvideModelFactory(module, modelProvider);
    }
}
