/*
 * Exposes the module's GlobalPageEntity binding for the return-order detail screen as a Dagger
 * Factory. get() delegates to the module on every call.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.GlobalPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnOrderDetailModule_ProvideEntityFactory implements Factory<GlobalPageEntity> {
    private final ReturnOrderDetailModule module;

    public ReturnOrderDetailModule_ProvideEntityFactory(ReturnOrderDetailModule module) {
        this.module = module;
    }

    @Override
    public GlobalPageEntity get() {
        // checkNotNull turns a null entity into an immediate NullPointerException instead of a
        // later failure on the screen.
        return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GlobalPageEntity> create(ReturnOrderDetailModule module) {
        return new ReturnOrderDetailModule_ProvideEntityFactory(module);
    }
}
