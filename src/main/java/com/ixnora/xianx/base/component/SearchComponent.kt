/*
 * Resolves SearchActivity's injected fields through SearchModule and RepositoryModule, reading
 * shared objects from AppComponent; page-scoped bindings are kept once per component.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.SearchModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.SearchActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [SearchModule::class, RepositoryModule::class])
interface SearchComponent {
    fun inject(searchActivity: SearchActivity)
}
