/*
 * Shows the commodities of one category in a RecyclerView, with one row per entry of listBean's
 * commodityInfoList. Each bind reads the entry at that position and sets the image, name, unit,
 * specification and price. It also sets stock and promotion visibility, and a cart control that is
 * either an add button or a plus/minus stepper showing the current count. Taps are not acted on
 * here: every control forwards to the ItemCategoryOnClickListener with the position, URL or entry,
 * and the listener changes the cart and the data. Row count and binding both read listBean
 * directly, so a new listBean or list only shows after the adapter is notified.
 */
package com.ixnora.xianx.base.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norterix.baselib.plugins.setOnClick
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.CategoryCommodityListBean

/**
 * listBean is read on every count and bind rather than copied, so the caller can swap it and then
 * notify.
 */
class CategoriesRightAdapter(
    val context: Context?,
    var listBean: CategoryCommodityListBean?,
    val listener: ItemCategoryOnClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is one view type, so every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cate_right, parent, false)
        return RightViewItemHolder(view)
    }

    override fun getItemCount(): Int {
        // A null listBean or a null list gives 0 rows, so bind is never called in those cases.
        return if (listBean?.commodityInfoList == null) 0 else listBean!!.commodityInfoList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding happens only for positions below getItemCount, so listBean and its list are
        // non-null here.
        if (listBean!!.commodityInfoList!!.isEmpty()) return
        if (holder is RightViewItemHolder) {
            val holder2 = holder
            holder2.item_cate_icon.setImageURI(listBean!!.commodityInfoList!![position].commodityUrl)
            holder2.commodityName.text = listBean!!.commodityInfoList!![position].commodityName
            holder2.saleUnit.text = listBean!!.commodityInfoList!![position].saleUnit

            holder2.specifications.text = listBean!!.commodityInfoList!![position].specifications

            //是否显示库存信息
            if (0 == listBean!!.commodityInfoList!![position].showInventory) {
                // INVISIBLE, not GONE, keeps the space so rows with and without stock info line
                // up.
                holder2.inventoryInfo.visibility = View.INVISIBLE
            } else {
                holder2.inventoryInfo.visibility = View.VISIBLE
                // Only saleModel 1 and 2 set the text; any other value keeps what a recycled
                // holder last showed.
                when (listBean!!.commodityInfoList!![position].saleModel) {
                    2 -> {
                        holder2.inventoryInfo.text = ""
                    }
                    1 -> {
                        holder2.inventoryInfo.text = ""
                    }
                }
            }

            // A null canAddCart throws here, and values other than 0 and 1 keep the previous row's
            // cart controls.
            when (listBean!!.commodityInfoList!![position].canAddCart!!) {
                // A stock-out item shows only the stock-out icon, with no add button, stepper or
                // promotion tag.
                0 -> {
                    holder2.layout_btn_add_minus.visibility = View.GONE

                    holder2.addNewCommodity.visibility = View.GONE
                    holder2.icon_stockout.visibility = View.VISIBLE
                    holder2.ic_commoditytag.visibility = View.GONE
                }
                // For an item that can be added, the tag appears only when promotionLable has
                // text. The stepper replaces the add button once the cart holds at least one.
                1 -> {
                    holder2.icon_stockout.visibility = View.GONE

                    if (listBean!!.commodityInfoList!![position].promotionLable.isNullOrEmpty()) {
                        holder2.ic_commoditytag.visibility = View.GONE
                    } else {
                        holder2.ic_commoditytag.visibility = View.VISIBLE
                        holder2.ic_commoditytag.text = listBean!!.commodityInfoList!![position].promotionLable
                    }
                    if (listBean!!.commodityInfoList!![position].inShoppingCartQuantity!! > 0) {
                        holder2.layout_btn_add_minus.visibility = View.VISIBLE
                        holder2.addNewCommodity.visibility = View.GONE
                        holder2.item_common_and_swap_count.setText(listBean!!.commodityInfoList!![position].inShoppingCartQuantity.toString())
                    } else {
                        holder2.layout_btn_add_minus.visibility = View.GONE
                        holder2.addNewCommodity.visibility = View.VISIBLE
                    }
                }
            }

            holder2.price.text = listBean!!.commodityInfoList!![position].price.toString()

            //是否显示商品价格
            if (0 == listBean!!.commodityInfoList!![position].showPrice) {
                // INVISIBLE keeps the price area's space, so hiding the price does not shift the
                // row.
                holder2.layout_price.visibility = View.INVISIBLE
            } else {
                holder2.layout_price.visibility = View.VISIBLE
            }

            // Handlers are set on each bind, and each lambda captures the position from this bind.
            holder.addNewCommodity.setOnClick {
                listener.onAddNewCommodity(position)
            }

            // With focus off, a tap reaches the click handler below instead of editing the count
            // in place.
            holder2.item_common_and_swap_count.isFocusable = false
            holder.item_common_and_swap_count.setFocusableInTouchMode(false);

            holder2.item_common_and_swap_count.setOnClick {
                listener.onClickEditCommodity(position)
            }

            // Plus moves by one step: quantity 2 with a step of 2 sends onModifyCommodityNum(position, 2, 4).
            holder2.imgAdd_item.setOnClick {
                listener.onModifyCommodityNum(
                        position,
                        listBean!!.commodityInfoList!![position].inShoppingCartQuantity!!,
                        listBean!!.commodityInfoList!![position].inShoppingCartQuantity!! + listBean!!.commodityInfoList!![position].addSaleAmount!!
                )
            }

            // Minus moves by one step: 4 with a step of 2 sends (position, 4, 2). At one step the item
            // is removed rather than set to 0.
            holder2.imgReduce_item.setOnClick {
                // Strictly greater means a quantity equal to the step is removed. A quantity of 3
                // with a step of 2 sends (position, 3, 1).
                if (listBean!!.commodityInfoList!![position].inShoppingCartQuantity!! > listBean!!.commodityInfoList!![position].addSaleAmount!!) {
                    listener.onModifyCommodityNum(
                            position,
                            listBean!!.commodityInfoList!![position].inShoppingCartQuantity!!,
                            listBean!!.commodityInfoList!![position].inShoppingCartQuantity!! - listBean!!.commodityInfoList!![position].addSaleAmount!!
                    )
                } else {
                    listener.onRemoveCommodity(position)
                }
            }

            holder2.item_cate_icon.setOnClick {
                // Empty or null URLs send nothing, which is what makes the !! on the next line
                // hold.
                if (!listBean!!.commodityInfoList!![position].commodityUrl.isNullOrEmpty()) {
                    listener.onImageOnClick(listBean!!.commodityInfoList!![position].commodityUrl!!)
                }
            }

            // The whole-row tap passes the entry itself rather than its position.
            holder2.itemView.setOnClick {
                listener.onViewClicked(listBean!!.commodityInfoList!![position])
            }
        }
    }

}
