/*
 * Answers a bridge call with a JSON object of device fields read from DataUtils: device id,
 * network type, IMEI, login token and OS version, plus an empty AppVersion. The reply goes to the
 * required callback.
 */
package com.norterix.baselib.webview

import com.syvovo.uauslese.modulelinker.DataUtils
import com.norterix.baselib.jsbridge.BridgeHandler
import com.norterix.baselib.jsbridge.CallBackFunction

import org.json.JSONObject

/**
 * 获取设备信息
 */
object DeviceInfoHandler : BridgeHandler {
    override fun handler(
        data: JSONObject?,
        function: CallBackFunction?
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("DeviceId", DataUtils.deviceId)
        jsonObject.put("NetworkType", DataUtils.networkType)
        jsonObject.put("IMEI", DataUtils.IMEI)
        jsonObject.put("LoginToken", DataUtils.loginToken)
        jsonObject.put("MobileOSVer", DataUtils.mobileOSVer)
        jsonObject.put("AppVersion", "")
        function!!.onCallBack(jsonObject)

    }

}
