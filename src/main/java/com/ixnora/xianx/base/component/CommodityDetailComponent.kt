/*
 * Declares the Dagger component that fills CommodityDetailActivity's fields, under the page scope,
 * from CommodityDetailModule and RepositoryModule plus the objects that AppComponent exposes.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.CommodityDetailModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.CommodityDetailActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [CommodityDetailModule::class, RepositoryModule::class])
interface CommodityDetailComponent {
    fun inject(commodityDetailActivity: CommodityDetailActivity)
}
