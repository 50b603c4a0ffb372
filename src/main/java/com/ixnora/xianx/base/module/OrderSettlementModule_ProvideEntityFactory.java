/*
 * Exposes the module's page-entity binding as a Dagger Factory. Each get() call asks the module
 * for an OrderSettlementPageEntity again, and this class keeps no instance of its own.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.OrderSettlementPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSettlementModule_ProvideEntityFactory implements Factory<OrderSettlementPageEntity> {
    private final OrderSettlementModule module;

    public OrderSettlementModule_ProvideEntityFactory(OrderSettlementModule module) {
        this.module = module;
    }

    @Override
    public OrderSettlementPageEntity get() {
        // checkNotNull throws NullPointerException if the module returns null, so the failure
        // surfaces at injection time rather than when a screen first uses the entity.
        return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderSettlementPageEntity> create(OrderSettlementModule module) {
        return new OrderSettlementModule_ProvideEntityFactory(module);
    }
}
