/*
 * Resolves OrderDetailActivity's injected fields through OrderDetailModule, RepositoryModule and
 * AppComponent's exposed objects, holding each page-scoped binding once for the life of this
 * component.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.OrderDetailModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.OrderDetailActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [OrderDetailModule::class, RepositoryModule::class])
interface OrderDetailComponent {
    fun inject(orderDetailActivity: OrderDetailActivity)
}
