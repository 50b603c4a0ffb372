/*
 * Injects ModifyPassActivity using ModifyPassModule and RepositoryModule, plus only those
 * AppComponent objects its provision methods expose; page-scoped bindings are created once per
 * component instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.ModifyPassModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.ModifyPassActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [ModifyPassModule::class, RepositoryModule::class])
interface ModifyPassComponent {
    fun inject(modifyPassActivity: ModifyPassActivity)
}
