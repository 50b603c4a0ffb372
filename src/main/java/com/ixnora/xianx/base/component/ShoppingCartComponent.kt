/*
 * Fills ShoppingCartFragment's injected members from ShoppingCartModule and RepositoryModule, with
 * AppComponent supplying shared objects; page-scoped bindings live as long as the component
 * instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.ShoppingCartModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.fragment.ShoppingCartFragment

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [ShoppingCartModule::class, RepositoryModule::class])
interface ShoppingCartComponent {
    fun inject(shoppingCartFragment: ShoppingCartFragment)
}
