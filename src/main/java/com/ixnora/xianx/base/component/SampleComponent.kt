/*
 * Injects SampleFragment from SampleModule, RepositoryModule and AppComponent's exposed objects;
 * each component instance holds its own page-scoped objects.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.SampleModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.fragment.SampleFragment

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [SampleModule::class, RepositoryModule::class])
interface SampleComponent {
    fun inject(sampleFragment: SampleFragment)
}
