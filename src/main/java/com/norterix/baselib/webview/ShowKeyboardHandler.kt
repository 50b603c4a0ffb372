/*
 * Opens an InputDialog on the fragment's activity when the page asks for a keyboard. It passes
 * maxtextlength, placeholder and maxvisiblelines from the request, and InputCallBack later returns
 * the entered text.
 */
package com.norterix.baselib.webview

import com.norterix.baselib.jsbridge.BridgeHandler
import com.norterix.baselib.jsbridge.CallBackFunction
import com.norterix.baselib.widget.dialog.InputDialog

import org.json.JSONObject

/**
 * 键盘显示
 */
class ShowKeyboardHandler(val fragment: X5WebViewFragment) : BridgeHandler {
    override fun handler(
        data: JSONObject?,
        function: CallBackFunction?
    ) {

        InputDialog.show(fragment.activity!!, InputCallBack(this, function), data!!.optInt("maxtextlength"), data.optString("placeholder"), data.optInt("maxvisiblelines"))
    }
}
