package com.norterix.baselib.base

import android.app.Application

class AppUtils {

    /**
     * Each lateinit field throws if read before it is assigned.
     */
    companion object {
        lateinit var app: Application
        lateinit var component: AppComponent
        lateinit var enhancedActivityLifeCallback: EnhancedActivityLifeCallback

        // the callers' getter forms, under other JVM names than the properties' own getters
        @JvmName("app") fun getApp(): Application = app
        @JvmName("component") fun getComponent(): AppComponent = component
        @JvmName("enhancedActivityLifeCallback") fun getEnhancedActivityLifeCallback(): EnhancedActivityLifeCallback = enhancedActivityLifeCallback
    }
}
