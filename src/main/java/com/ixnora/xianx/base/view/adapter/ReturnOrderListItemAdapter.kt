/*
 * Shows return-order commodities in a RecyclerView, inflating each row through data binding and
 * filling its image, bound entity and unit label. onCreateViewHolder inflates a row and also
 * stores that binding in the shared binging field. onBindViewHolder first looks up the row's own
 * binding from its view and uses that field only when no binding is found. The unit label text
 * depends on saleUnitType.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.databinding.ReturnItemOrderCommodityBinding
import com.ixnora.xianx.base.entity.ReturnOrderCommodity

class ReturnOrderListItemAdapter(val data: List<ReturnOrderCommodity>) :
        RecyclerView.Adapter<ReturnOrderListItemAdapter.ViewHolder>() {
    /**
     * Holds only the binding created most recently, so it points at one row at a time.
     * onCreateViewHolder runs before any bind, so the fallback never reads it while unset.
     */
    lateinit var binging: ReturnItemOrderCommodityBinding

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binging: ReturnItemOrderCommodityBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.return_item_order_commodity,
                parent,
                false
        )
        this.binging = binging
        return ViewHolder(binging.root)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val commodity = data[position]
        // The image is set straight on the view, apart from the data-binding variable assigned
        // below.
        holder.itemView.findViewById<SimpleDraweeView>(R.id.commodity_image)
                .setImageURI(commodity.commodityUrl)
        // Bind to the binding of the row being bound, not the most recently created one
        val itemBinding = DataBindingUtil.getBinding<ReturnItemOrderCommodityBinding>(holder.itemView)
                ?: binging
        itemBinding.returnOrderCommodity = commodity
        // Type 1 shows saleUnit and type 2 shows storageUnit. Any other value blanks the label, so
        // a recycled row that last showed a type-1 item does not keep that old text for, say, a
        // type-3 item.
        when (commodity.saleUnitType) {
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.commodity_unit).text =
                        "规格：${commodity.saleUnit}"
            }
            2 -> {
                holder.itemView.findViewById<TextView>(R.id.commodity_unit).text =
                        "规格：${commodity.storageUnit}"
            }
            else -> {
                holder.itemView.findViewById<TextView>(R.id.commodity_unit).text =
                        ""
            }
        }
    }
}
