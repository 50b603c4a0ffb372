package com.norterix.baselib.version

import com.google.gson.Gson
import com.ixnora.xianx.base.api.ApiService
import com.norterix.baselib.RouterConfig
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.net.RepositoryManager
import lib.tools.StringUtils
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Asks the backend for the latest version (the same request as the launch screen's) and tells the
 * listener when it is newer than the installed one. Runs on the caller's thread.
 */
object VersionController {
    fun requestVersionUpdate(listener: OnVersionListener) {
        try {
            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "")
            val response = RepositoryManager(RouterConfig.getUrl("default"), Gson())
                    .getService(ApiService::class.java).getAppVersion(body).blockingFirst()
            val info = response.data ?: return
            if (response.success != true) return
            val installed = AppUtils.app.packageManager.getPackageInfo(AppUtils.app.packageName, 0).versionName
            if (StringUtils.compareVersion(info.versionNo, installed) == 1) {
                listener.onNewVersion(info.versionNo, info.versionInfo, info.packageSize, info.downloadUrl,
                        info.forceUpdate.toIntOrNull() ?: 0, info.updateTime)
            }
        } catch (e: Exception) {
            // no answer this time: the next pass asks again
        }
    }
}
