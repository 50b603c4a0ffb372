/*
 * Supplies ReturnOrderFragment's dependencies from ReturnOrderFragmentModule and RepositoryModule,
 * with AppComponent as a required dependency; page-scoped objects are reused within one component
 * instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.ReturnOrderFragmentModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.fragment.ReturnOrderFragment

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [ReturnOrderFragmentModule::class, RepositoryModule::class])
interface ReturnOrderFragmentComponent {
    fun inject(returnOrderFragment: ReturnOrderFragment)
}
