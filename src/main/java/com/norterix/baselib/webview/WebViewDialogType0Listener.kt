/*
 * Click listener that opens a new WebViewDialog of type 0 on the fragment's activity on each
 * click.
 */
package com.norterix.baselib.webview

import android.view.View

import com.norterix.baselib.jsbridge.webview.WebViewDialog

/**
 * 显示类型为0的弹窗
 *
 */
class WebViewDialogType0Listener(val x5WebViewFragment: X5WebViewFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        WebViewDialog(x5WebViewFragment.activity!!, 0).show()
    }

}
