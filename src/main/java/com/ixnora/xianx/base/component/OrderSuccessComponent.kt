/*
 * Supplies OrderSuccessActivity's injected fields from OrderSuccessModule and RepositoryModule
 * plus what AppComponent exposes; page-scoped objects are created once for each component
 * instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.OrderSuccessModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.OrderSuccessActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [OrderSuccessModule::class, RepositoryModule::class])
interface OrderSuccessComponent {
    fun inject(orderSuccessActivity: OrderSuccessActivity)
}
