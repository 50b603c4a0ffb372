package com.ixnora.xianx.base.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ixnora.xianx.base.BuildConfig
import com.ixnora.xianx.base.R

object BaseUtils {
    /**
     * The build's details (package, version name and code, whether orders have a receive stage) in a dialog.
     */
    fun showCompileDialog(activity: Activity?) {
        activity ?: return
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        AlertDialog.Builder(activity)
            .setTitle(R.string.compile_info)
            .setMessage("${activity.packageName}\n${info.versionName} (${info.longVersionCode})\nRECEIVEABLE = ${BuildConfig.RECEIVEABLE}")
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
