/*
 * Fills ReturnOrderDetailActivity's injected members from ReturnOrderDetailModule and
 * RepositoryModule, reaching shared objects through AppComponent's provision methods; page-scoped
 * bindings exist once per component instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.ReturnOrderDetailModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.ReturnOrderDetailActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [ReturnOrderDetailModule::class, RepositoryModule::class])
interface ReturnOrderDetailComponent {
    fun inject(returnOrderDetailActivity: ReturnOrderDetailActivity)
}
