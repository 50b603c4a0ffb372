/*
 * Caches the child views of one commodity row so that an adapter can fill them without repeated
 * lookups. Every view is resolved once, when the holder is built from the inflated row. Each field
 * is declared non-null, so the row layout must contain every listed id.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ixnora.xianx.base.R

class RightViewItemHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The fully qualified R and the imported R used further down are the same class, so both
     * styles resolve ids from one resource set.
     */
    val commodityName: TextView = view.findViewById(com.ixnora.xianx.base.R.id.commodityName)
    val specifications: TextView = view.findViewById(com.ixnora.xianx.base.R.id.specifications)
    val inventoryInfo: TextView = view.findViewById(com.ixnora.xianx.base.R.id.inventoryInfo)
    val price: TextView = view.findViewById(com.ixnora.xianx.base.R.id.price)
    val saleUnit: TextView = view.findViewById(com.ixnora.xianx.base.R.id.saleUnit)
    val item_cate_icon: SimpleDraweeView = view.findViewById(R.id.item_cate_icon)
    val icon_stockout: SimpleDraweeView = view.findViewById(R.id.icon_stockout)
    val ic_commoditytag: TextView = view.findViewById(R.id.ic_commoditytag)
    val addNewCommodity: ImageView = view.findViewById(R.id.addNewCommodity)
    val layout_btn_add_minus: View = view.findViewById(R.id.layout_btn_add_minus)
    val layout_price: View = view.findViewById(R.id.layout_price)
    /**
     * The editable count sits with the imgAdd_item and imgReduce_item buttons. Whatever code fills
     * this holder must keep the three consistent, since the holder itself only exposes the views.
     */
    val item_common_and_swap_count: EditText = view.findViewById(R.id.item_common_and_swap_count)
    val imgAdd_item: ImageView = view.findViewById(R.id.imgAdd_item)
    val imgReduce_item: ImageView = view.findViewById(R.id.imgReduce_item)
}
