package com.norterix.baselib.utils

import android.util.Log

/**
 * Debug log of the network layer.
 */
object LogUtil {
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "")
    }
}
