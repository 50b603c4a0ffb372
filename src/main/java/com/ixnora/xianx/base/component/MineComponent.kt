/*
 * Provides one graph from MineModule, RepositoryModule and AppComponent to both MineFragment and
 * MineFragmentOld; injecting both through the same component instance makes them share any
 * page-scoped objects.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.MineModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.fragment.MineFragment
import com.ixnora.xianx.base.view.fragment.MineFragmentOld

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [MineModule::class, RepositoryModule::class])
interface MineComponent {
    fun inject(mineFragment: MineFragment)
    fun inject(mineFragmentOld: MineFragmentOld)
}
