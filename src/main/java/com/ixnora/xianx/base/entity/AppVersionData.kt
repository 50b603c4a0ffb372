/*
 * Holds the newest app version name and the download URL of its APK.
 */
package com.ixnora.xianx.base.entity

data class AppVersionData(
    var latestAppVersion: String,
    val apkUrl:String
)
