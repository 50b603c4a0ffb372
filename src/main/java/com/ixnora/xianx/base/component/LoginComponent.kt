/*
 * Injects LoginActivity from LoginModule and RepositoryModule, reaching shared objects through
 * AppComponent, which must be supplied when the component is built; page-scoped objects exist once
 * per instance.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.LoginModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.LoginActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [LoginModule::class, RepositoryModule::class])
interface LoginComponent {
    fun inject(loginActivity: LoginActivity)
}
