/*
 * Supplies a ShoppingCartPageEntity by delegating to ShoppingCartModule.provideEntity. Create and
 * the constructor store nothing but the module.
 */
package com.ixnora.xianx.base.module;

import com.ixnora.xianx.base.entity.ShoppingCartPageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProvideEntityFactory implements Factory<ShoppingCartPageEntity> {
  private final ShoppingCartModule module;

  public ShoppingCartModule_ProvideEntityFactory(ShoppingCartModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartPageEntity get() {
    // No result is kept, so every get reaches the module. A null from provideEntity makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCartPageEntity> create(ShoppingCartModule module) {
    return new ShoppingCartModule_ProvideEntityFactory(module);
  }
}
