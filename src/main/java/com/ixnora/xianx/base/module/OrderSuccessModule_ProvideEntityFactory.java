/*
 * Exposes the module's OrderSuccessPageEntity binding as a Dagger Factory. Each get() delegates to
 * the module anew, and no instance is held here.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.OrderSuccessPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSuccessModule_ProvideEntityFactory implements Factory<OrderSuccessPageEntity> {
    private final OrderSuccessModule module;

    public OrderSuccessModule_ProvideEntityFactory(OrderSuccessModule module) {
        this.module = module;
    }

    @Override
    public OrderSuccessPageEntity get() {
        // A null entity from the module is rejected with NullPointerException at injection rather
        // than later on the page.
        return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderSuccessPageEntity> create(OrderSuccessModule module) {
        return new OrderSuccessModule_ProvideEntityFactory(module);
    }
}
