package com.norterix.baselib.widget.dialog

import android.app.Activity
import android.app.AlertDialog
import android.text.InputFilter
import android.widget.EditText

/**
 * A text input the page asks for: at most maxTextLength characters, the placeholder as hint,
 * maxVisibleLines lines shown; OK hands the text to the callback.
 */
class InputDialog {
    interface CallBack {
        fun onTextCallBack(content: String)
    }

    companion object {
        fun show(activity: Activity, callBack: CallBack, maxTextLength: Int, placeholder: String, maxVisibleLines: Int) {
            val input = EditText(activity)
            if (maxTextLength > 0) input.filters = arrayOf(InputFilter.LengthFilter(maxTextLength))
            input.hint = placeholder
            if (maxVisibleLines > 0) input.maxLines = maxVisibleLines
            AlertDialog.Builder(activity)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ -> callBack.onTextCallBack(input.text.toString()) }
                .show()
        }
    }
}
