/*
 * Serves TemplateActivity and CartActivity from the same TemplateModule, RepositoryModule and
 * AppComponent graph; both screens get page-scoped objects only when injected through the same
 * component instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.TemplateModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.TemplateActivity
import com.ixnora.xianx.base.view.activity.CartActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [TemplateModule::class, RepositoryModule::class])
interface TemplateComponent {
    fun inject(templateActivity: TemplateActivity)
    fun inject(cartActivity: CartActivity)
}
