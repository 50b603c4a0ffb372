/*
 * Turns the module's model binding into a Factory for OrderSuccessContract.IModel. get() obtains a
 * concrete OrderSuccessModel from its provider and lets the module return it as the contract
 * interface.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderSuccessContract;
import com.ixnora.xianx.base.model.OrderSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSuccessModule_ProvideModelFactory implements Factory<OrderSuccessContract.IModel> {
    private final OrderSuccessModule module;

    /**
     * The provider is resolved lazily inside get(), so building this factory does not require a
     * model yet.
     */
    private final Provider<OrderSuccessModel> modelProvider;

    public OrderSuccessModule_ProvideModelFactory(OrderSuccessModule module, Provider<OrderSuccessModel> modelProvider) {
        this.module = module;
        
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderSuccessContract.IModel get() {
        // provideModel must not return null; if it does, checkNotNull throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderSuccessContract.IModel> create(OrderSuccessModule module, Provider<OrderSuccessModel> modelProvider) {
        return new OrderSuccessModule_ProvideModelFactory(module, modelProvider);
    }
}
