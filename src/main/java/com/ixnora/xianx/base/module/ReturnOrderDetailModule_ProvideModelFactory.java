/*
 * Provides ReturnOrderDetailContract.IModel through a Dagger Factory. get() asks its provider for
 * a concrete ReturnOrderDetailModel and passes it through the module, which returns it as the
 * contract interface.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.ReturnOrderDetailContract;
import com.ixnora.xianx.base.model.ReturnOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnOrderDetailModule_ProvideModelFactory implements Factory<ReturnOrderDetailContract.IModel> {
    private final ReturnOrderDetailModule module;

    /**
     * Resolution of this provider is deferred to get(), so no model is built just by creating the
     * factory.
     */
    private final Provider<ReturnOrderDetailModel> modelProvider;

    public ReturnOrderDetailModule_ProvideModelFactory(ReturnOrderDetailModule module, Provider<ReturnOrderDetailModel> modelProvider) {
        this.module = module;
        
        this.modelProvider = modelProvider;
    }

    @Override
    public ReturnOrderDetailContract.IModel get() {
        // If the module returns null, checkNotNull throws NullPointerException before the value
        // reaches any presenter.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReturnOrderDetailContract.IModel> create(ReturnOrderDetailModule module, Provider<ReturnOrderDetailModel> modelProvider) {
        return new ReturnOrderDetailModule_ProvideModelFactory(module, modelProvider);
    }
}
