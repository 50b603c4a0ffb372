/*
 * Sends LogBean records to a remote log service through the Aliyun SLS client. init reads the
 * stored settings and marks the logger usable when an access key id is present. It then requests
 * remote log settings and builds the client in clientInit once they arrive. asyncUploadLog drops
 * records until the usable flag is set and the client exists, and clientInit clears the flag if
 * the client cannot be built.
 */
package com.syvovo.uauslese.modulelinker.logger

import android.app.Application

import com.aliyun.sls.android.sdk.ClientConfiguration
import com.aliyun.sls.android.sdk.LOGClient
import com.aliyun.sls.android.sdk.LogException
import com.aliyun.sls.android.sdk.SLSLog
import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback
import com.aliyun.sls.android.sdk.model.Log
import com.aliyun.sls.android.sdk.model.LogGroup
import com.aliyun.sls.android.sdk.request.PostLogRequest
import com.aliyun.sls.android.sdk.result.PostLogResult
import com.google.gson.Gson
import com.syvovo.uauslese.modulelinker.ModuleLinker
import com.syvovo.uauslese.modulelinker.bean.LogBean
import com.syvovo.uauslese.modulelinker.bean.LogSettingBean
import com.syvovo.uauslese.modulelinker.interfaces.ExternalDataCallBack
import com.syvovo.uauslese.modulelinker.interfaces.ExternalDataGetter

class BackLogger {
    companion object {

        lateinit var logClient: LOGClient
        /**
         * True only while an access key id was read and client creation has not failed.
         */
        private var inited = false
        /**
         * Resolved when the companion object is first used, so "externalNetUtils" must already be
         * registered in ModuleLinker before any BackLogger member is touched.
         */
        private val netUtils = ModuleLinker.getApi<ExternalDataGetter>("externalNetUtils")
        val logSetting = LogSettingBean()
        val gson: Gson = Gson()

        fun init() {
            val app = ModuleLinker.getApi<Application>("app")
            logSetting.read(app)
            if (!logSetting.accessKeyId.isNullOrEmpty()) {
                inited = true
            }
            // remote log settings; the client is set up once they arrive
            netUtils.getData("logSetting", object : ExternalDataCallBack {
                override fun onData(data: Any?) {
                    // The received data is not read here; clientInit builds the client from
                    // logSetting, and is skipped when no access key id was loaded.
                    if (inited) {
                        clientInit()
                    }
                }

                override fun onFailed() {

                }
            }, null)


        }

        fun clientInit() {

            val keyId = logSetting.accessKeyId
            val secret = logSetting.accessKeySecret

            val credentialProvider = PlainTextAKSKCredentialProvider(keyId, secret)
            val conf = ClientConfiguration()
            // Connection and socket timeouts are in milliseconds, so each is 15 seconds; up to 5
            // requests run at once and each failure is retried at most twice.
            conf.connectionTimeout = 15 * 1000
            conf.socketTimeout = 15 * 1000
            conf.maxConcurrentRequest = 5
            conf.maxErrorRetry = 2

            conf.cachable = true // 默认开启本地缓存功能
            conf.connectType = ClientConfiguration.NetworkPolicy.WWAN_OR_WIFI

            SLSLog.enableLog()

            // log client
            try {
                val app = ModuleLinker.getApi<Application>("app")

                val endpoint = logSetting.endpoint
                logClient = LOGClient(app, endpoint, credentialProvider, conf)
            } catch (e: Exception){
                e.printStackTrace()
                // Clearing the flag makes asyncUploadLog skip every later record, since logClient
                // stays unassigned.
                inited = false
            }
        }

        fun asyncUploadLog(bean: LogBean) {
            if (!inited || !::logClient.isInitialized) return
            val logGroup = LogGroup("uauslese", "android")
            val logItem = Log()
            // Each map entry of the bean becomes one content field of a single log, and the group
            // carries just that log.
            bean.toMap().forEach {
                logItem.PutContent(it.key, it.value)
            }
            logGroup.PutLog(logItem)

            try {
                val postLog =
                    PostLogRequest(logSetting.project, logSetting.logStore, logGroup)
                logClient.asyncPostLog(
                    postLog,
                    object : CompletedCallback<PostLogRequest, PostLogResult> {
                        override fun onSuccess(request: PostLogRequest?, result: PostLogResult?) {

                        }

                        override fun onFailure(request: PostLogRequest?, exception: LogException?) {
                            exception?.printStackTrace()
                        }
                    }
                )
            } catch (e: LogException) {
                e.printStackTrace()
            }
        }

        fun disconnect() {
            // do nothing

        }

        fun endPoint():String{
            // Throws NullPointerException when no endpoint has been read into logSetting.
            return logSetting.endpoint!!
        }
    }


}
