/*
 * Sends one log record as a string map over HTTP to a web-tracking endpoint whose host comes from
 * the runtime's aliyun config. sendLog merges the caller's entries with fixed and session fields,
 * then posts them to the configured logstore through a repository built once at startup and
 * ignores the outcome.
 */
package com.ixnora.xianx.base.utils.log

import com.google.gson.Gson
import com.ixnora.xianx.base.api.ApiService
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.DeviceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 阿里云日志收集
 */
class ALiYunLogUtils private constructor() {
    companion object {
        private val gson: Gson = Gson()
        /**
         * Evaluated once, when the companion is first touched, and the repository below is created
         * from this value, so reassigning url or changing the config later does not move requests
         * elsewhere.
         */
        var url = "https://${ApplicationRuntime.aliyun?.aliyunWebTrackingProject}.${ApplicationRuntime.aliyun?.aliyunWebTrackingEndpoint}"
        //获得一个RetrofitManage对象
        private val mRetrofitManager: RepositoryManager = RepositoryManager(url, gson)

        fun sendLog(mapPara: Map<String, String>) {
            // Caller entries may override APIVersion, but token, storeCode, env, version and os
            // are written after putAll, so they always replace any caller value with the same key.
            val map: MutableMap<String, String> = mutableMapOf("APIVersion" to "0.6.0")
            map.putAll(mapPara)
            map["token"] = ApplicationRuntime.accessToken ?: ""
            map["storeCode"] = ApplicationRuntime.curSelStoreInfo?.storeCode ?: ""
            map["env"] = "4"
            map["version"] = DeviceUtils().versionName
            map["os"] = "Android"

            map["os"] = "Android"
            // The request runs on the io scheduler and both handlers are empty, so neither a
            // failure nor a response reaches the caller.
            mRetrofitManager.getService(ApiService::class.java).sendALiYunLog(ApplicationRuntime.aliyun?.aliyunWebTrackingLogstore!!, map)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(ErrorConsumerObserver(
                            { _, _ ->
                            }
                            , {
                            }
                    ))
        }
    }
}
