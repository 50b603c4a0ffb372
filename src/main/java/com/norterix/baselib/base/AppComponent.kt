/*
 * Dagger component that builds its graph from AppModule and exposes the Gson instance and the
 * Application.
 */
package com.norterix.baselib.base

import android.app.Application
import com.google.gson.Gson
import com.norterix.baselib.scope.ApplicationScoped
import dagger.Component
import javax.inject.Singleton

@ApplicationScoped
@Component(modules = [AppModule::class])
@Singleton
interface AppComponent {
    fun gson(): Gson
    fun application(): Application
}
