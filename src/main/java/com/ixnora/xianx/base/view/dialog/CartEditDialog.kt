/*
 * Shows a bottom popup for editing a cart item's quantity, with a number field, minus and plus
 * buttons that step by addSaleAmount, and confirm and cancel buttons. The minus button is enabled
 * only while the entered number exceeds addSaleAmount. Its state is set first from amount and then
 * kept current by a TextWatcher on the field. Confirm runs its checks in order: the field is not
 * empty, the number is at least addSaleAmount, it is no more than commodityInventory, and it is a
 * multiple of addSaleAmount. The first check that fails shows a failure message. Only a number
 * that passes every check reaches CallBack.onConfirm.
 */
package com.ixnora.xianx.base.view.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.ixnora.xianx.base.R
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.CommonPopupWindow
import com.norterix.baselib.widget.ViewInterface
import com.norterix.baselib.widget.dialog.MessageBox

/**
 * Holds no state of its own. Each call to show builds a fresh popup, and CallBack carries the
 * confirmed quantity back to the caller.
 */
class CartEditDialog {
    companion object {

        /**
         * When the field holds exactly one character and that character is deleted, addSaleAmount
         * is inserted instead, so the field never goes empty. For example, with a step of 5,
         * deleting "7" leaves "5". Typing "0" before that character also inserts addSaleAmount. Every
         * other edit is kept as typed.
         */
        private fun setEditTextFilter(editText: EditText, addSaleAmount: Int) {
            editText.filters = arrayOf(object : InputFilter {
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    // dotPos is the field's length before this edit, so only a field holding one
                    // character gets special handling.
                    val dotPos = dest!!.length
                    val str = StringBuilder()
                    return if (dotPos == 1) {
                        if (source.isNullOrEmpty() || (dstart == 0 && source.contentEquals("0"))) {
                            // A deletion arrives as an empty source, so the returned step value
                            // replaces the removed character instead of leaving nothing.
                            str.append(addSaleAmount)
                            return str.toString()
                        } else {
                            null
                        }
                    } else {
                        // Returning null from an InputFilter accepts the typed text unchanged.
                        null
                    }
                }
            })
        }
         /**
          * amount is the starting quantity, and addSaleAmount is both the step and the minimum.
          * commodityInventory is shown as the stock figure and is the upper limit checked on
          * confirm.
          */
         fun show(
             activity: Activity,callBack: CallBack,
             amount: Int,
             addSaleAmount: Int,
             commodityInventory: Int
         ) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.layout_cart_edit_dialog, null)
            val stockNumber = view.findViewById<TextView>(R.id.stock_number)
            stockNumber.text = "库存数量：" + commodityInventory
            val imageview = view.findViewById<ImageView>(R.id.imgReduce_cart_item)
            // For example, with step 5, an amount of 5 starts the minus button disabled with the
            // grey icon, while an amount of 10 enables it.
            imageview.setImageResource(if (amount > addSaleAmount) R.drawable.jian_cart else R.drawable.jian_n)
            imageview.isEnabled = amount > addSaleAmount
            val text = view.findViewById<EditText>(R.id.edit_number)
            text.setText(amount.toString())
            // Places the caret after the digits, so typing appends to the number.
            text.setSelection(text.text.length)
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The emptiness check comes first, so toInt is only called on non-empty text.
                    if (s.toString().isNotEmpty() && s.toString().toInt() > addSaleAmount) {
                        imageview.isEnabled = true

                        imageview.setImageResource(R.drawable.jian_cart)
                    } else {
                        imageview.isEnabled = false
                        imageview.setImageResource(R.drawable.jian_n)

                    }

                }
            })

            // The popup dims the background to 0.4 and closes on an outside touch. getChildView
            // receives the popupWindow, so the button handlers can dismiss it.
            val window = CommonPopupWindow.Builder(activity)
                .setView(view)
                .setBackGroundLevel(0.4f)
                .setOutsideTouchable(true)
                .setViewOnClickListener(object : ViewInterface {

                    override fun getChildView(
                        view: View?,
                        layoutResId: Int,
                        popupWindow: com.norterix.baselib.widget.CommonPopupWindow
                    ) {
                        val imgAdd = view!!.findViewById<ImageView>(R.id.imgAdd_cart_item)
                        imgAdd.setOnClick {
                            // An empty field restarts at one step: with step 5 it becomes 5, and
                            // otherwise 10 becomes 15. Stock is checked only on confirm.
                            if (text.text.isNullOrEmpty()) {
                                text.setText(addSaleAmount.toString())
                            } else {
                                val number = text.text.toString().toInt()
                                text.setText((number + addSaleAmount).toString())

                            }

                        }
                        imageview.setOnClick {
                            // Subtracts one step, so 15 becomes 10. setText fires the TextWatcher,
                            // which then decides whether minus stays enabled.
                            val number = text.text.toString().toInt()
                            text.setText((number - addSaleAmount).toString())
                        }
                        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
                        btnConfirm.setOnClick {
                            if (text.text.isNullOrEmpty()) {
                                MessageBox.failedMessage(
                                    AppUtils.getApp(),
                                    "请输入商品加购数量",
                                    0
                                ).show()
                            } else {
                                // With step 5 and stock 20, an input of 3 fails the minimum check,
                                // 25 fails the stock check, 12 fails the multiple check, and 15
                                // reaches onConfirm.
                                val number = text.text.toString().toInt()
                                if (number < addSaleAmount) {
                                    MessageBox.failedMessage(
                                        AppUtils.getApp(),
                                        "当前输入的数量需大于商品最小加购量$addSaleAmount",
                                        0
                                    ).show()
                                } else {
                                    if (number > commodityInventory) {
                                        MessageBox.failedMessage(AppUtils.getApp(), "当前加购数量大于当前库存量", 0)
                                            .show()
                                    } else {
                                        if (number % addSaleAmount != 0) {
                                            MessageBox.failedMessage(
                                                AppUtils.getApp(),
                                                "当前输入的数量需为商品加购量" + addSaleAmount + "的倍数",
                                                0
                                            ).show()
                                        } else {
                                            callBack.onConfirm(number)
                                            // The popup is dismissed only after the callback runs,
                                            // so every failed check leaves it open for correction.
                                            popupWindow.dismiss()
                                        }
                                    }
                                }
                            }

                        }
                        text.setOnEditorActionListener { v, actionId, event ->
                            if (actionId == EditorInfo.IME_ACTION_DONE){
                                // The Done key reuses the confirm button's click handler, so both
                                // paths apply the same checks.
                                view.findViewById<TextView>(R.id.btn_confirm).performClick()
                            }
                            // Returning false marks the action as not consumed, so the default
                            // Done handling also runs.
                            return@setOnEditorActionListener false
                        }
                        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
                        btnCancel.setOnClick {
                            popupWindow.dismiss()
                        }
                        // Focus the input and bring up the keyboard once the popup is laid out
                        activity.window.decorView.postDelayed({
                            text.requestFocus()
                            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            manager?.showSoftInput(text, 0)
                        }, 100)
                    }
                })
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
            // INPUT_METHOD_NEEDED lets the popup take keyboard input, and ADJUST_RESIZE resizes
            // the window so the bottom-anchored popup stays above the keyboard.
            window.inputMethodMode=PopupWindow.INPUT_METHOD_NEEDED
            window.softInputMode= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            val rootView = activity.findViewById<View?>(android.R.id.content) as View
            // Anchors the popup to the activity's content view at its bottom edge, with no offset.
            window.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        }
    }

    /**
     * Receives a quantity only after it has passed every confirm check.
     */
    interface CallBack{
        fun onConfirm(num: Int)
    }
}
