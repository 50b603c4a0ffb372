/*
 * Declares the graph for DataTestActivity, with objects from AppComponent plus DataTestModule and
 * RepositoryModule, under PageScoped.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.DataTestModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.DataTestActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [DataTestModule::class, RepositoryModule::class])
interface DataTestComponent {
    /**
     * Fills DataTestActivity's injected members, so call it before they are used.
     */
    fun inject(dataTestActivity: DataTestActivity)
}
