/*
 * Bridge handler for the share-menu call; it takes no action and sends nothing back to the page.
 */
package com.norterix.baselib.webview

import com.norterix.baselib.jsbridge.BridgeHandler
import com.norterix.baselib.jsbridge.CallBackFunction

import org.json.JSONObject

/**
 * 显示分享菜单
 */
object ShowShareMenuHandler : BridgeHandler {
    override fun handler(
        data: JSONObject?,
        function: CallBackFunction?
    ) {
    }



}
