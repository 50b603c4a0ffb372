package com.norterix.baselib.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object UiUtils {
    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    fun closeKeybord(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
