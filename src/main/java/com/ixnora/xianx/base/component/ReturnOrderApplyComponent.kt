/*
 * Resolves ReturnOrderApplyActivity's dependencies through ReturnOrderApplyModule,
 * RepositoryModule and AppComponent, which must be given when building; any page-scoped binding is
 * shared only within one component instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.ReturnOrderApplyModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.ReturnOrderApplyActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [ReturnOrderApplyModule::class, RepositoryModule::class])
interface ReturnOrderApplyComponent {
    fun inject(returnOrderApplyActivity: ReturnOrderApplyActivity)
}
