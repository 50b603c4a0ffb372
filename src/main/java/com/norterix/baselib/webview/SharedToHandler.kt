/*
 * Bridge handler for the share-to call; it ignores the data and never replies to the callback.
 */
package com.norterix.baselib.webview

import com.norterix.baselib.jsbridge.BridgeHandler
import com.norterix.baselib.jsbridge.CallBackFunction

import org.json.JSONObject

/** 分享到  */
object SharedToHandler : BridgeHandler {
    override fun handler(
        data: JSONObject?,
        function: CallBackFunction?
    ) {
    }

}
