/*
 * Declares the Dagger component that fills AccountStoreActivity's fields, under the page scope,
 * from AccountStoreModule and RepositoryModule plus the objects that AppComponent exposes.
 */
package com.ixnora.xianx.base.component

import com.ixnora.xianx.base.module.AccountStoreModule
import com.norterix.baselib.base.AppComponent
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.scope.PageScoped
import com.ixnora.xianx.base.view.activity.AccountStoreActivity

import dagger.Component

@PageScoped
@Component(dependencies = [AppComponent::class], modules = [AccountStoreModule::class, RepositoryModule::class])
interface AccountStoreComponent {
    fun inject(accountStoreActivity: AccountStoreActivity)
}
