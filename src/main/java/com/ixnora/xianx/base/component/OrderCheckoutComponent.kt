/*
 * Supplies OrderCheckoutActivity's dependencies from OrderCheckoutModule and RepositoryModule on
 * top of AppComponent, which the builder requires; anything page-scoped is reused within that
 * component instance only.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.OrderCheckoutModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.OrderCheckoutActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [OrderCheckoutModule::class, RepositoryModule::class])
interface OrderCheckoutComponent {
    fun inject(orderCheckoutActivity: OrderCheckoutActivity)
}
