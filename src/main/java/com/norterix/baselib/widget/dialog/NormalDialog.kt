/*
 * Builds a modal message dialog with a stack of caller-supplied buttons and an optional close
 * view. The setters and addButtons store the message, button views and cancel behaviour in fields,
 * and return the dialog so calls can be chained. onCreate runs on the first show and copies those
 * fields into the inflated layout, so every setter and addButtons call must come before show().
 * The companion helpers chain these calls for one- or two-button dialogs.
 */
package com.norterix.baselib.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norterix.baselib.R
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.autolayout.AutoLinearLayout

class NormalDialog(context: Context) : Dialog(context, R.style.NormalDialogStyle) {
    /**
     * Holds the wrapper views inflated by addButtons; onCreate attaches them to the container in
     * the order they were added.
     */
    val btnList: MutableList<View> = ArrayList()
    var msg: String? = ""
    var showClose = true
    var cancelCallback: View.OnClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null root the attach flag has no effect and the layout root is returned; the cast
        // fails if that root is not an AutoLinearLayout.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.dialog_normal,
            null,
            true
        ) as AutoLinearLayout
        setContentView(contentView)
        (contentView.findViewById<View>(R.id.dialog_title) as TextView).text = msg
        val container = findViewById<ViewGroup>(R.id.normaldialog_contaniner)
        for (v in btnList) {
            container.addView(v)
        }
        // showClose is read only here, so a setCancelable call after the first show no longer
        // changes the close view.
        if (!showClose) {
            contentView.findViewById<View>(R.id.dialog_windowclose).visibility =
                View.GONE
        }

        contentView.findViewById<View>(R.id.dialog_windowclose)
            .setOnClick {
                cancel()
            }
        // Every cancel fires cancelCallback: the close view, the back key, and the cancel button,
        // which calls cancel(). The close view is always the argument, whatever caused the cancel.
        setOnCancelListener { cancelCallback?.onClick(contentView.findViewById<View>(R.id.dialog_windowclose)) }
    }

    // A plain cancelable change drops any previously set cancel callback.
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelCallback = null
        showClose = flag
    }

    fun setCancelable(flag: Boolean, cancelCallback: View.OnClickListener? = null): NormalDialog {
        super.setCancelable(flag)
        // When flag is false, the stored callback is left as it was.
        if (flag) this.cancelCallback = cancelCallback
        showClose = flag
        return this
    }

    fun setMsg_2(msg: String):NormalDialog {
        this.msg = msg
        return this
    }

    fun addButtons(text: String, listener: View.OnClickListener?, id: Int = 0): NormalDialog {
        val v = LayoutInflater.from(context).inflate(
            R.layout.layout_normaldialogbutton,
            null,
            true
        ) as AutoLinearLayout
        val btn = v.findViewById<TextView>(R.id.normdialog_btn)
        // The given id replaces the layout id, so buttons added without one all share id 0.
        btn.id = id
        btn.text = text
        // dismiss() does not fire the cancel listener, so cancelCallback runs only if the listener
        // itself calls cancel(), as the cancel buttons below do.
        btn.setOnClickListener { clicked ->
            dismiss()
            listener?.onClick(clicked)
        }
        btnList.add(v)
        return this
    }

    companion object {
        fun normalChoiceDialog(
            context: Context,
            msg: String,
            okText: String,
            okPressed: View.OnClickListener
        ) {
            val dialog = NormalDialog(context)
            // The one-argument call resolves to the override, because Kotlin prefers the candidate
            // that needs no default arguments; the back key then cannot cancel and the close view
            // is hidden.
            dialog.setMsg_2(msg).addButtons(okText, okPressed).setCancelable(false)
            dialog.show()
        }

        fun normalChoiceDialog(
            context: Context,
            msg: String,
            okText: String,
            cancelText: String,
            okPressed: View.OnClickListener
        ) {
            val dialog = NormalDialog(context)
            dialog.setMsg_2(msg).addButtons(okText, okPressed)
                .addButtons(cancelText, View.OnClickListener { dialog.cancel() }).setCancelable(true)
            dialog.show()
        }

        fun normalChoiceDialog(
            context: Context,
            msg: String,
            okText: String,
            cancelText: String,
            okPressed: View.OnClickListener,
            cancelPressed: View.OnClickListener
        ) {
            val dialog = NormalDialog(context)
            // Only this variant passes a caller callback for cancellation; the ok button dismisses
            // without reaching it.
            dialog.setMsg_2(msg).addButtons(okText, okPressed)
                .addButtons(cancelText, View.OnClickListener { dialog.cancel() })
                .setCancelable(true, cancelPressed)
            dialog.show()
        }
    }
}
