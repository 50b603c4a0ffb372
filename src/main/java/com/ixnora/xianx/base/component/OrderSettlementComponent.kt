/*
 * Injects both OrderSettlementActivity and OrderSettlementFragment from OrderSettlementModule,
 * RepositoryModule and AppComponent. When the activity and fragment are injected through one
 * component instance, they receive the same page-scoped objects; separate instances give separate
 * copies.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.OrderSettlementModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.OrderSettlementActivity
import com.ixnora.xianx.base.view.fragment.OrderSettlementFragment

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [OrderSettlementModule::class, RepositoryModule::class])
interface OrderSettlementComponent {
    fun inject(orderSettlementActivity: OrderSettlementActivity)
    fun inject(orderSettlementFragment: OrderSettlementFragment)
}
