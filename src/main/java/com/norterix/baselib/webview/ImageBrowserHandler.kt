/*
 * Bridge handler for the image browser call; it accepts the request but does nothing and sends no
 * reply.
 */
package com.norterix.baselib.webview

import com.norterix.baselib.jsbridge.BridgeHandler
import com.norterix.baselib.jsbridge.CallBackFunction

import org.json.JSONObject

/**
 * 大图预览，目前不处理
 */
object ImageBrowserHandler : BridgeHandler {
    override fun handler(
        data: JSONObject?,
        function: CallBackFunction?
    ) {
    }

}
