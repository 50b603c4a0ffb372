/*
 * Adapts the module's model binding into a Dagger Factory for OrderSettlementContract.IModel.
 * get() first pulls a concrete OrderSettlementModel from the injected provider, then passes it to
 * the module, which returns it typed as the contract interface.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.contract.OrderSettlementContract;
import com.ixnora.xianx.base.model.OrderSettlementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSettlementModule_ProvideModelFactory implements Factory<OrderSettlementContract.IModel> {
    private final OrderSettlementModule module;

    /**
     * The provider is only read inside get(), so no model instance exists until something actually
     * requests the contract type.
     */
    private final Provider<OrderSettlementModel> modelProvider;

    public OrderSettlementModule_ProvideModelFactory(OrderSettlementModule module, Provider<OrderSettlementModel> modelProvider) {
        this.module = module;
        
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderSettlementContract.IModel get() {
        // A null from provideModel throws NullPointerException here instead of reaching the
        // presenter.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderSettlementContract.IModel> create(OrderSettlementModule module, Provider<OrderSettlementModel> modelProvider) {
        return new OrderSettlementModule_ProvideModelFactory(module, modelProvider);
    }
}
