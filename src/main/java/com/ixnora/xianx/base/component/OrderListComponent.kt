/*
 * Injects OrderListActivity from OrderListModule and RepositoryModule, falling back on
 * AppComponent for shared objects; a new component instance yields new page-scoped objects.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.OrderListModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.OrderListActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [OrderListModule::class, RepositoryModule::class])
interface OrderListComponent {
    fun inject(orderListActivity: OrderListActivity)
}
