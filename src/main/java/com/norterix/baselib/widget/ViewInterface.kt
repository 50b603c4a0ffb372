package com.norterix.baselib.widget

import android.view.View

/**
 * Wires the views of a CommonPopupWindow's content once the window is built.
 */
interface ViewInterface {
    fun getChildView(view: View?, layoutResId: Int, popupWindow: CommonPopupWindow)
}
