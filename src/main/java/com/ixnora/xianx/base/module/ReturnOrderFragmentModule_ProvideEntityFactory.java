/*
 * Exposes the module's GlobalPageEntity binding for the return-order fragment as a Dagger Factory.
 * Each get() calls the module again and stores nothing.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.GlobalPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOrderFragmentModule_ProvideEntityFactory implements Factory<GlobalPageEntity> {
    private final ReturnOrderFragmentModule module;

    public ReturnOrderFragmentModule_ProvideEntityFactory(ReturnOrderFragmentModule module) {
        this.module = module;
    }

    @Override
    public GlobalPageEntity get() {
        // A null entity from the module is rejected at injection with NullPointerException.
        return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GlobalPageEntity> create(ReturnOrderFragmentModule module) {
        return new ReturnOrderFragmentModule_ProvideEntityFactory(module);
    }
}
