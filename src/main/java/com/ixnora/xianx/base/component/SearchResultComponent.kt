/*
 * Builds SearchResultActivity's dependencies from SearchResultModule, RepositoryModule and
 * AppComponent, which the builder requires; page-scoped objects are created once for each
 * component instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.SearchResultModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.SearchResultActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [SearchResultModule::class, RepositoryModule::class])
interface SearchResultComponent {
    fun inject(searchResultActivity: SearchResultActivity)
}
