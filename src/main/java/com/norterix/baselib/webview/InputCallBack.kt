/*
 * Receives the text from the input dialog that ShowKeyboardHandler opens. Empty text shows a short
 * toast through the handler's fragment and sends no reply, and non-empty text is returned to the
 * page's callback.
 */
package com.norterix.baselib.webview

import android.widget.Toast

import com.norterix.baselib.jsbridge.CallBackFunction
import com.norterix.baselib.widget.dialog.InputDialog
import com.norterix.baselib.widget.dialog.MessageBox

class InputCallBack(val handler: ShowKeyboardHandler, val function: CallBackFunction?) : InputDialog.CallBack {
    override fun onTextCallBack(content: String) {
        if (content.isEmpty()) {
            MessageBox.message(
                handler.fragment.activity!!,
                "请输入内容",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            function!!.onCallBack(content)
        }
    }
}
