/*
 * Answers data requests from the module linker by key. Tokens come from ApplicationRuntime, and
 * device details come from a new DeviceUtils on each call.
 */
package com.norterix.baselib.core

import android.os.Build

import com.syvovo.uauslese.modulelinker.interfaces.ExternalDataCallBack
import com.syvovo.uauslese.modulelinker.interfaces.ExternalDataGetter
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.utils.DeviceUtils

class ApplicationRuntimeInterface : ExternalDataGetter {

    override fun getDataExt(key: String): String? {
        when (key) {
            "accessToken" -> return ApplicationRuntime.accessToken
            "NetworkType" -> return DeviceUtils().getNetworkType(AppUtils.app)
            "IMEI" -> return DeviceUtils().iMEI
            "MobileOSVer" -> return "Android"
            "DeviceId" -> return DeviceUtils().uniqueId
            "storeCode" -> return ApplicationRuntime.curSelStoreInfo?.storeCode ?: ""
        }
        // Unknown keys give an empty string rather than null.
        return ""
    }

    /**
     * This is the callback form of the lookup. Unknown keys call onFailed instead of onData, and
     * that includes storeCode, which only getDataExt handles.
     */
    override fun getData(key: String, callback: ExternalDataCallBack, map: MutableMap<String, String>?) {
        when (key) {
            "accessToken" -> callback.onData(ApplicationRuntime.accessToken)
            "NetworkType" -> callback.onData(DeviceUtils().getNetworkType(AppUtils.app))
            "IMEI" -> {
                callback.onData(DeviceUtils().iMEI)
            }
            "MobileOSVer" -> {
                // Builds a value such as "Android|maker-model|30" from the manufacturer, model and
                // SDK level, unlike the plain "Android" that getDataExt returns.
                callback.onData("Android|" + Build.MANUFACTURER + "-" + Build.MODEL + "|" + Build.VERSION.SDK_INT)
            }
            "DeviceId" -> {
                callback.onData(DeviceUtils().uniqueId)
            }
            else -> callback.onFailed()
        }
    }
}
