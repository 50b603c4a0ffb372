/*
 * Injects SettingsActivity through SettingModule and RepositoryModule plus AppComponent's
 * provision methods; page-scoped objects are cached per component instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.SettingModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.SettingsActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [SettingModule::class, RepositoryModule::class])
interface SettingComponent {
    fun inject(settingsActivity: SettingsActivity)
}
