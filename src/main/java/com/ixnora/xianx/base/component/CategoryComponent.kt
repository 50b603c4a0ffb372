/*
 * Declares the page-scoped Dagger component that fills CategoryFragment's fields, combining
 * CategoryModule and RepositoryModule with the objects that AppComponent exposes.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.CategoryModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.fragment.CategoryFragment

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [CategoryModule::class, RepositoryModule::class])
interface CategoryComponent {
    fun inject(categoryFragment: CategoryFragment)
}
