/*
 * Displays the lines of one sale order in a RecyclerView, with one data-bound row per
 * SaleOrderDetail. onCreateViewHolder inflates the row through DataBindingUtil, and
 * onBindViewHolder looks that binding up again from the view. It then fills the binding with the
 * line and with a single show-total-price flag shared by all rows.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.databinding.ItemOrderDetailBinding
import com.ixnora.xianx.base.entity.SaleOrderDetail

class OrderDetailAdapter(val data: List<SaleOrderDetail>) : RecyclerView.Adapter<OrderDetailAdapter.ViewHolder>() {
    private var isShowTotalPrice = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemOrderDetailBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_order_detail, parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderDetail = data[position]
        // Recovers the binding attached by DataBindingUtil.inflate; the null-safe calls below skip
        // any view that has none.
        val binding = DataBindingUtil.getBinding<ItemOrderDetailBinding>(holder.itemView)
        binding?.commodity = orderDetail
        binding?.isShowTotalPrice = isShowTotalPrice
        binding?.executePendingBindings()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Only stores the flag; rows already bound keep the old value until they are bound again.
     */
    fun isShowTotalPrice(isShowTotalPrice: Boolean) {
        this.isShowTotalPrice = isShowTotalPrice
    }
}
