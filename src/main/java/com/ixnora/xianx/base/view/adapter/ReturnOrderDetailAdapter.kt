/*
 * Lists the commodities of a refund order using data binding: each row is inflated from
 * return_item_order_detail, and on bind the row's own binding gets the matching
 * GetRefundOrderCommodityDTO as its commodity variable.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.databinding.ReturnItemOrderDetailBinding
import com.ixnora.xianx.base.entity.GetRefundOrderCommodityDTO

class ReturnOrderDetailAdapter(val data: List<GetRefundOrderCommodityDTO>) : RecyclerView.Adapter<ReturnOrderDetailAdapter.ViewHolder>() {
    /**
     * Replaced on each onCreateViewHolder, so it points only at the last inflated row.
     */
    lateinit var binding: ReturnItemOrderDetailBinding
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Passing parent with attach false lets the root's layout params be resolved while leaving
         * attachment to RecyclerView.
         */
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.return_item_order_detail, parent, false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dto = data[position]
        // bind to the holder's own row, not the last inflated one
        DataBindingUtil.getBinding<ReturnItemOrderDetailBinding>(holder.itemView)?.commodity = dto
    }
}
