package com.norterix.baselib.widget.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A confirmation dialog: title and message, a positive button that runs the yesClick block, a
 * negative button that only closes it. Made by BaseActivity's String.alert.
 */
class AlertBuilder(context: Context, title: String, message: String, private val positive: String) {
    private val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)

    fun yesClick(block: () -> Unit): AlertBuilder {
        builder.setPositiveButton(positive) { _, _ -> block() }
        return this
    }

    fun noButton(text: String): AlertBuilder {
        builder.setNegativeButton(text, null)
        return this
    }

    fun show(): AlertDialog = builder.show()
}
