/*
 * Exposes the module's GlobalPageEntity binding as a Dagger Factory for the return-order apply
 * screen. Each get() calls the module again and keeps nothing.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.GlobalPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOrderApplyModule_ProvideEntityFactory implements Factory<GlobalPageEntity> {
    private final ReturnOrderApplyModule module;

    public ReturnOrderApplyModule_ProvideEntityFactory(ReturnOrderApplyModule module) {
        this.module = module;
    }

    @Override
    public GlobalPageEntity get() {
        // If provideEntity returns null, checkNotNull throws NullPointerException so the bad
        // binding fails at injection.
        return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GlobalPageEntity> create(ReturnOrderApplyModule module) {
        return new ReturnOrderApplyModule_ProvideEntityFactory(module);
    }
}
