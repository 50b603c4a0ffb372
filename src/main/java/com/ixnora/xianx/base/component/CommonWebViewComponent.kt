/*
 * Declares the Dagger component that fills CommonWebViewActivity's fields, under the page scope,
 * from CommonWebViewModule and RepositoryModule plus the objects that AppComponent exposes.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.CommonWebViewModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.CommonWebViewActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [CommonWebViewModule::class, RepositoryModule::class])
interface CommonWebViewComponent {
    fun inject(commonWebViewActivity: CommonWebViewActivity)
}
