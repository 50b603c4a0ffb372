/*
 * Fills LaunchActivity's injected members from LaunchModule, RepositoryModule and whatever
 * AppComponent exposes; bindings in the page scope live once per component instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.LaunchModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.LaunchActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [LaunchModule::class, RepositoryModule::class])
interface LaunchComponent {
    fun inject(launchActivity: LaunchActivity)
}
