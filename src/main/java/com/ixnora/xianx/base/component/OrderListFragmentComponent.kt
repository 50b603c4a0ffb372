/*
 * Fills OrderListFragment's injected members from OrderListFragmentModule and RepositoryModule,
 * with AppComponent as a required dependency; page-scoped objects are kept once per component
 * instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.OrderListFragmentModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.fragment.OrderListFragment

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [OrderListFragmentModule::class, RepositoryModule::class])
interface OrderListFragmentComponent {
    fun inject(orderListFragment: OrderListFragment)
}
