/*
 * Builds OrderSearchResultActivity's dependencies from OrderSearchResultModule, RepositoryModule
 * and the provision methods of AppComponent, which the caller passes in; page-scoped bindings are
 * cached per component instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.OrderSearchResultModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.OrderSearchResultActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [OrderSearchResultModule::class, RepositoryModule::class])
interface OrderSearchResultComponent {
    fun inject(orderSearchResultActivity: OrderSearchResultActivity)
}
