/*
 * Shows one editable row per commodity in applyInfo's refund list, and keeps each row's return
 * count, its refund money and the shared entity in step. The plus and minus buttons and typing in
 * the count field all end in the field's TextWatcher. That watcher clamps the count to
 * 0..thisRefundAmount, writes returnGoodsNumber and refundMoney into the entity, refreshes the
 * money label and notifies the listener. Each bind swaps the watcher kept in the field's tag,
 * detaching the old one before the row's data is loaded.
 */
package com.ixnora.xianx.base.view.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.ReturnApplyInfoPageEntity
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.dialog.MessageBox

import lib.gallery.commentgallerylib.Utils

class ReturnApplyItemAdapter(
    val context: Context?,
    var applyInfo: ReturnApplyInfoPageEntity?,
    val listener: ItemOnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = View.inflate(context, R.layout.return_apply_item, null)
        return ApplyViewItemHolder(view)
    }

    /**
     * There are zero rows when applyInfo or its commodity list is null.
     */
    override fun getItemCount(): Int = applyInfo?.getRefundInfoCommodityDTOList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // From here on the commodity list must be non-null, and an empty list binds nothing.
        if (applyInfo?.getRefundInfoCommodityDTOList!!.isEmpty()) return

        if (holder is ApplyViewItemHolder) {
            holder.commodityName.text = applyInfo?.getRefundInfoCommodityDTOList!![position].commodityName
            // When showPrice is false, the price_hint text replaces the amount, both here and in
            // refundMoneySetText.
            if (applyInfo?.getRefundInfoCommodityDTOList!![position].showPrice) {
                holder.returnPriceLimit.text =
                    applyInfo?.getRefundInfoCommodityDTOList!![position].thisRefundMoney.toString()
            } else
                holder.returnPriceLimit.setText(R.string.price_hint)

            holder.returnAmoutLimit.text =
                applyInfo?.getRefundInfoCommodityDTOList!![position].thisRefundAmount.toString()


            //增加数量
            holder.imgAdd_item.setOnClick {
                var count = holder.item_common_and_swap_count.text.trim().toString()
                count =  count.ifEmpty {"0"}
                // Empty text counts as 0, and non-numeric text makes the tap do nothing. For
                // example, "3" with a limit of 3 gives 4, which is capped back to 3 and shows the
                // error message.
                var countNum = (count.toIntOrNull() ?: return@setOnClick) + 1
                if (countNum > applyInfo?.getRefundInfoCommodityDTOList!![position].thisRefundAmount) {
                    countNum = applyInfo?.getRefundInfoCommodityDTOList!![position].thisRefundAmount
                    showError(context)
                }

                setComponentValue(holder, countNum, position)

            }


            //减少数量
            holder.imgReduce_item.setOnClick {
                var count = holder.item_common_and_swap_count.text.trim().toString()
                count =  count.ifEmpty {"0"}
                var countNum = (count.toIntOrNull() ?: return@setOnClick) - 1
                // Only a lower bound is needed here, so "0" stays 0.
                if (countNum < 0)
                    countNum = 0

                setComponentValue(holder, countNum, position)
            }

            (holder.item_common_and_swap_count.tag as? TextWatcher)?.let {
                holder.item_common_and_swap_count.removeTextChangedListener(it)
            }
            holder.item_common_and_swap_count.setText(applyInfo?.getRefundInfoCommodityDTOList!![position].returnGoodsNumber.toString())
            refundMoneySetText(holder, applyInfo?.getRefundInfoCommodityDTOList!![position].refundMoney, position)
            holder.item_common_and_swap_count.clearFocus()
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    var count: Int
                    val countStr = s.toString().ifEmpty { "0" }
                    // Non-integer text shows a message and returns, which leaves the entity's
                    // count and money unchanged.
                    try {
                        count = countStr.toInt()
                    } catch (e: Exception) {
                        MessageBox.message(AppUtils.app.applicationContext, "请输入整数", 0).show()
                        return
                    }
                    if (count < 0) count = 0
                    // Setting the capped text runs this method again with the capped value, which
                    // passes the check. Both passes then store the same count, so typing 5 with a
                    // limit of 3 leaves 3 in the field and in the entity.
                    if (count > applyInfo?.getRefundInfoCommodityDTOList!![position].thisRefundAmount) {
                        count = applyInfo?.getRefundInfoCommodityDTOList!![position].thisRefundAmount
                        holder.item_common_and_swap_count.setText(count.toString())
                        showError(context)

                    }

                    applyInfo?.getRefundInfoCommodityDTOList!![position].returnGoodsNumber = count
                    // The refund is the count times unitPrice, passed through
                    // Utils.getFormatDouble; for example, 2 × 12.5 gives 25.0 before formatting.
                    val refundMoney =
                        Utils.getFormatDouble(count.toDouble() * applyInfo?.getRefundInfoCommodityDTOList!![position].unitPrice)

                    applyInfo?.getRefundInfoCommodityDTOList!![position].refundMoney = refundMoney
                    refundMoneySetText(holder, refundMoney, position)

                    if (listener != null) {
                        listener.onRefundAfterChanged(position, refundMoney)
                    }

                }
            }
            holder.item_common_and_swap_count.addTextChangedListener(watcher)
            // The tag keeps this watcher so the next bind of the holder can detach it.
            holder.item_common_and_swap_count.tag = watcher
        }
    }

    /**
     * No message appears when the adapter was built with a null context.
     */
    private fun showError(context: Context?) {
        if (null != context) {
            MessageBox.message(context, "申请数量不得大于购买数量", 0).show()
        }
    }

    /**
     * 显示当前退款金额
     */
    fun refundMoneySetText(holder: ApplyViewItemHolder, price: Double, position: Int) {
        if (applyInfo?.getRefundInfoCommodityDTOList!![position].showPrice) {
            holder.refundMoney.setText(Utils.getFormatDouble_String(price))
        } else holder.refundMoney.setText(R.string.price_hint)
    }

    /**
     * 设置数量和计算当前退款
     */
    private fun setComponentValue(holder: ApplyViewItemHolder, value: Int, position: Int) {
        // This setText runs the attached watcher, which stores the same count and money again and
        // notifies the listener. Button taps therefore reach the listener only through the
        // watcher.
        holder.item_common_and_swap_count.setText(value.toString())
        applyInfo?.getRefundInfoCommodityDTOList!![position].returnGoodsNumber = value

        val refundMoney =
            Utils.getFormatDouble(value.toDouble() * applyInfo?.getRefundInfoCommodityDTOList!![position].unitPrice)
        applyInfo?.getRefundInfoCommodityDTOList!![position].refundMoney = refundMoney
        refundMoneySetText(holder, refundMoney, position)
        holder.item_common_and_swap_count.clearFocus()
    }

}
