/*
 * Shows a bottom popup that lists payment methods as single-select rows and passes the chosen
 * method's id to CallBack. show builds one row per list entry and tags each row with its entity,
 * so a click can set both the entity's isCheck flag and the row's CheckBox. The selection lives on
 * the entities themselves, and the pay button reads it back from the list rather than from the
 * views. The popup's child-view hook wires up the close and pay buttons and preselects a lone
 * method before the window opens at the bottom of the activity's content view.
 */
package com.ixnora.xianx.base.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.facebook.drawee.view.SimpleDraweeView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.PaymentMethodEntity
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.CommonPopupWindow
import com.norterix.baselib.widget.ViewInterface
import com.norterix.baselib.widget.dialog.MessageBox

import java.util.ArrayList

class PaymentDialog {
    companion object {

        /**
         * totalPrice becomes the pay button's label as given. The list entries are changed in
         * place, so their isCheck flags still hold the selection after the popup closes.
         */
        fun show(activity: Activity, callBack: CallBack, list: ArrayList<PaymentMethodEntity>, totalPrice: String) {


            val dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_payment_dialog, null)


            val layout = dialogView.findViewById<LinearLayout>(R.id.payment_layout)

            list.forEach {


                val itemView = LayoutInflater.from(activity).inflate(R.layout.item_payment_methods_layout, null)

                // Inside the click lambda, it is the clicked View, so the tag is how the handler
                // gets back this row's entity.
                itemView.tag = it

                val iconView = itemView.findViewById<SimpleDraweeView>(R.id.paymentIcon)
                iconView.setImageURI(it.paymentIcon)
                itemView.findViewById<TextView>(R.id.paymentName).text = it.paymentName


                itemView.setOnClick {
                    val entitData = it.tag as PaymentMethodEntity

                    // Clicking a row that is already checked does nothing, so tapping can change
                    // the selection but never clear it.
                    if (!entitData.isCheck) {

                        // Clearing walks the layout's children by index and resets list[i] at the
                        // same index. This depends on the layout holding exactly one row per list
                        // entry, in list order.
                        for (i in 0 until layout.childCount) {

                            if ((layout.getChildAt(i)) is LinearLayout) {
                                (layout.getChildAt(i).findViewById<View>(R.id.payment_check) as CheckBox).isChecked = false
                            }

                            list.get(i).isCheck = false
                        }

                        val checkView = it.findViewById<View>(R.id.payment_check) as CheckBox
                        checkView.isChecked = true

                        entitData.isCheck = true
                    }
                }
                layout.addView(itemView)
            }

            val build = CommonPopupWindow.Builder(activity)
                .setView(dialogView)
                .setBackGroundLevel(0.4f)
                .setOutsideTouchable(true)
                .setViewOnClickListener(object : ViewInterface {
                    override fun getChildView(view: View?, layoutResId: Int, popupWindow: CommonPopupWindow) {
                        view!!.let {

                            it.findViewById<View>(R.id.close_dialog).setOnClick {
                                popupWindow.dismiss()
                            }

                            with(dialogView.findViewById<TextView>(R.id.pay_btn)) {

                                this.text = totalPrice
                                setOnClick {
                                    // The selection is read from the isCheck flags, and only the
                                    // first checked entry is used.
                                    val firstOrNull = list.filter {
                                        it.isCheck
                                    }
                                    if (!firstOrNull.isNullOrEmpty()) {
                                        callBack.onCallBack(firstOrNull[0].paymentMethod!!)
                                        popupWindow.dismiss()
                                    } else {
                                        // When nothing is checked, the popup stays open and a
                                        // short failure message appears instead.
                                        MessageBox.failedMessage(AppUtils.getApp(), "你还没有选择支付方式哦", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }


                            // A single payment method is preselected
                            if (1 == list.size) {
                                // Setting both the flag and the CheckBox keeps them in step, so a
                                // list with one method can be paid without any tap.
                                list[0].isCheck = true
                                val view2 = layout.getChildAt(0).findViewById<CheckBox>(R.id.payment_check)
                                view2.isChecked = true
                            }

                        }
                    }
                })
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
            // Together with ADJUST_RESIZE, this lets the popup take keyboard input and resize when
            // the soft keyboard appears.
            build.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            build.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            val view1 = activity.findViewById<View>(android.R.id.content) as View
            // The popup is anchored to the activity's content view with BOTTOM gravity and zero
            // offsets, so it sits against the bottom edge.
            build.showAtLocation(view1, Gravity.BOTTOM, 0, 0)

        }
    }

    interface CallBack {
        /**
         * Receives the selected entity's paymentMethod. It is called only when a method is
         * checked, just before the popup is dismissed.
         */
        fun onCallBack(id: Int)
    }
}
