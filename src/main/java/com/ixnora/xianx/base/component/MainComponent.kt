/*
 * Wires MainActivity: Dagger resolves its injected fields from MainModule, RepositoryModule and
 * AppComponent's provision methods, keeping page-scoped objects for the component instance's
 * lifetime.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.MainModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.MainActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [MainModule::class, RepositoryModule::class])
interface MainComponent {
    fun inject(mainActivity: MainActivity)
}
