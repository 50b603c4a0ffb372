/*
 * Makes toasts with a plain, cross-prefixed or tick-prefixed message. Each returns the Toast
 * unshown, so the caller must call show.
 */
package com.norterix.baselib.widget.dialog

import android.content.Context
import android.widget.Toast

/**
 * Short messages to the user: plain, failure and success toasts.
 */
object MessageBox {
    fun message(context: Context, msg: String, duration: Int): Toast =
            Toast.makeText(context, msg, duration)

    fun failedMessage(context: Context, msg: String, duration: Int): Toast =
            Toast.makeText(context, "✕ $msg", duration)

    fun successMessage(context: Context, msg: String, duration: Int): Toast =
            Toast.makeText(context, "✓ $msg", duration)
}
