/*
 * Caches the views of one apply-list row: the name label, the price and amount limit labels, the
 * refund count and refund money inputs, and the add/reduce controls.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R

class ApplyViewItemHolder(val view: View) :
    RecyclerView.ViewHolder(view) {
    /**
     * Every lookup runs once when the holder is built, so later binds read these fields instead of
     * searching the row's view tree again.
     */
    val commodityName: TextView = view.findViewById(R.id.commodityName)
   val returnPriceLimit: TextView = view.findViewById(R.id.returnPriceLimit)
   val returnAmoutLimit: TextView = view.findViewById(R.id.returnAmoutLimit)

    //添加数量
    val ll_refundAmout: View = view.findViewById(R.id.ll_refundAmout)
    val item_common_and_swap_count: EditText = view.findViewById(R.id.item_common_and_swap_count)

    //退款金额
    val refundMoney: EditText = view.findViewById(R.id.refundMoney)


    val layout_btn_add_minus: View = view.findViewById(R.id.layout_btn_add_minus)
    val imgAdd_item: ImageView = view.findViewById(R.id.imgAdd_item)
    val imgReduce_item: ImageView = view.findViewById(R.id.imgReduce_item)
}
