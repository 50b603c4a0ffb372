/*
 * Reports whether a service with a given class name is running, and returns the app's version
 * name. isServiceRunning uses the context it is given, while getVersion reads AppUtils.app.
 */
package com.norterix.baselib.utils

import android.app.ActivityManager
import android.content.Context

import com.norterix.baselib.base.AppUtils

class PackageUtils {

    fun isServiceRunning(context: Context, serviceName: String): Boolean {
        var isRunning = false
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first 100 running services are checked. A match needs the full class name, and
        // the loop stops at the first match.
        val serviceList = activityManager.getRunningServices(100)
        if (!(serviceList.size > 0)) {
            return false
        }
        for (i in serviceList.indices) {
            if (serviceName == serviceList[i].service.className) {
                isRunning = true
                break
            }
        }
        return isRunning
    }

    companion object {

        fun getVersion(): String {
            val manager = AppUtils.app.packageManager
            val info = manager.getPackageInfo(AppUtils.app.packageName, 0)
            return info.versionName
        }
    }
}
