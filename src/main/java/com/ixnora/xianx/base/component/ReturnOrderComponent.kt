/*
 * Injects ReturnOrderActivity using ReturnOrderModule, RepositoryModule and the objects
 * AppComponent exposes, keeping page-scoped objects alive as long as the component instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.ReturnOrderModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.ReturnOrderActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [ReturnOrderModule::class, RepositoryModule::class])
interface ReturnOrderComponent {
    fun inject(returnOrderActivity: ReturnOrderActivity)
}
