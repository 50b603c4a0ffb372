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
    }
}
