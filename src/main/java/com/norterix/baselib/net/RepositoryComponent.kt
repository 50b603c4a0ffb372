/*
 * Page-scoped Dagger component that uses AppComponent's bindings plus RepositoryModule to inject a
 * BaseView.
 */
package com.norterix.baselib.net

import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.scope.PageScoped

import dagger.Component

@PageScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RepositoryModule::class))
interface RepositoryComponent {


    fun inject(baseView: BaseView)
}
