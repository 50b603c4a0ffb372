/*
 * Shows a full-width popup at the bottom of an activity that lists the given strings as rows, with
 * a checkbox marking the row at the selected position. Each row's position is stored in its tag.
 * Tapping a row passes that position to CallBack.onCallBack and then dismisses the popup. The
 * close icon only dismisses it, with no callback.
 */
package com.ixnora.xianx.base.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ixnora.xianx.base.R
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.CommonPopupWindow
import com.norterix.baselib.widget.ViewInterface
import java.util.ArrayList

class ListChooseDialog {
    interface CallBack{
        fun onCallBack(id: Int)
    }
    companion object {
        fun show(activity: Activity, callBack: CallBack, list: ArrayList<String>, selected: Int, title: String){
            // The row click handlers are created before the popup exists, so they capture this
            // lateinit variable. It is assigned before the popup is shown, and so before any click
            // can happen.
            lateinit var popupWindow: CommonPopupWindow
            val contentView =
                LayoutInflater.from(activity).inflate(R.layout.layout_list_choose_dialog, null)

            val payment_layout = contentView.findViewById<LinearLayout>(R.id.payment_layout)
            // The payment-method layouts are reused for a plain list, so the pay button and the
            // row icons are hidden.
            contentView.findViewById<TextView>(R.id.pay_btn).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.title).text = title
            var index = 0
            for (s in list) {
                val item_payment_methods_c =
                    LayoutInflater.from(activity).inflate(R.layout.item_payment_methods_layout, null)
                // The tag holds the zero-based position; for example, the third string gets tag 2.
                item_payment_methods_c.tag = index
                item_payment_methods_c.findViewById<SimpleDraweeView>(R.id.paymentIcon).visibility =
                    View.GONE
                item_payment_methods_c.findViewById<TextView>(R.id.paymentName).text = s
                val payment_check = item_payment_methods_c.findViewById<CheckBox>(R.id.payment_check)
                // Only the row whose index equals selected is checked; a value outside the list
                // range, such as -1, leaves every row unchecked.
                payment_check.isChecked = index == selected

                item_payment_methods_c.setOnClick {
                    // The callback runs before the popup closes.
                    callBack.onCallBack(item_payment_methods_c.getTag() as Int)
                    popupWindow.dismiss()
                }
                payment_layout.addView(item_payment_methods_c)
                index++
            }

            popupWindow = CommonPopupWindow.Builder(activity)
                .setView(contentView)
                .setBackGroundLevel(0.4f)
                .setOutsideTouchable(true)
                .setViewOnClickListener(object : ViewInterface {
                    // Wires the close icon inside the popup's view so that it dismisses without
                    // reporting a choice.
                    override fun getChildView(view: View?, layoutResId: Int, popupWindow: CommonPopupWindow) {
                        val ivClose = view!!.findViewById<ImageView>(R.id.close_dialog)
                        ivClose.setOnClick {
                            popupWindow.dismiss()
                        }
                    }
                })
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
            popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            val parent = activity.findViewById<View>(android.R.id.content)
            // The popup is anchored to the activity's content view at the bottom, with no offset.
            popupWindow.showAtLocation(
                parent, Gravity.BOTTOM, 0, 0
            )

        }
    }
}
