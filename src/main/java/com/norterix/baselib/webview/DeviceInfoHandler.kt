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
        jsonObject.put("DeviceId", DataUtils.getDeviceId())
        jsonObject.put("NetworkType", DataUtils.getNetworkType())
        jsonObject.put("IMEI", DataUtils.getIMEI())
        jsonObject.put("LoginToken", DataUtils.getLoginToken())
        jsonObject.put("MobileOSVer", DataUtils.getMobileOSVer())
        jsonObject.put("AppVersion", "")
        function!!.onCallBack(jsonObject)

    }

}
