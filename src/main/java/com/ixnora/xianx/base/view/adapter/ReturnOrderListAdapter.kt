/*
 * Lists return orders, one row per ReturnOrderListResult: onBindViewHolder fills in the store
 * name, status text and colour, the order binding variable and a summary of the commodities, and
 * it wires taps on the row and on its show-more button to the listener. The listener is optional
 * and is set through addOrderDetailListener; both callbacks receive the order's return code, and
 * with no listener taps do nothing.
 */
package com.ixnora.xianx.base.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.databinding.ReturnOrderItemListBinding
import com.ixnora.xianx.base.entity.ReturnOrderListResult
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.button.ThreeClickButton

class ReturnOrderListAdapter(var data: ArrayList<ReturnOrderListResult>) : RecyclerView.Adapter<ReturnOrderListAdapter.ViewHolder>() {

    lateinit var binding: ReturnOrderItemListBinding
    lateinit var context: Context
    var listener: ReturnOrderDetailListener? = null


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.return_order_item_list, parent, false)
        this.context = parent.context
        return ViewHolder(binding.root)
    }

    override fun getItemCount() = data.size


    interface ReturnOrderDetailListener {
        fun onShowMore(returnOrderCode: String)
        fun onItemClick(returnOrderCode: String)
    }

    /**
     * Builds the summary from the first commodity's name, cut to 20 characters, plus the total
     * quantity; the ellipsis is added when the name was cut or when there is more than one
     * commodity. For example, "Shoes" with size 1 and quantity 2 gives "Shoes  等2件商品", while size
     * 3 and quantity 5 gives "Shoes...   等5件商品".
     */
    private fun formName(name: String, size: Int, quantityNum: Int): String {
        return "${if (name.length > 20) name.substring(0, 20) else name}" +
                "${if (name.length > 20 || size > 1) "... " + "  等" else "  等"}$quantityNum" +
                "件商品"
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val result = data[position]
        holder.itemView.findViewById<TextView>(R.id.order_shop_name).text = result.storeName
        holder.itemView.findViewById<TextView>(R.id.order_status).text = result.orderReturnStateDescription
        holder.itemView.findViewById<TextView>(R.id.order_status).setTextColor(Color.parseColor(getSateColor(result.orderReturnState)))

        // bind to the holder's own row, not the last inflated one
        DataBindingUtil.getBinding<ReturnOrderItemListBinding>(holder.itemView)?.order = result
        // An empty commodity list leaves the summary blank.
        val orderCount = if (result.returnOrderCommodityList!!.size > 0) {
            val commodityName = result.returnOrderCommodityList?.get(0)?.commodityName!!
            formName(commodityName, result.returnOrderCommodityList!!.size, result.returnOrderCommodityTotalNum.toInt())
        } else ""
        holder.itemView.findViewById<TextView>(R.id.orderCount).text = orderCount

        val button = holder.itemView.findViewById<ThreeClickButton>(R.id.btn_show_more)
        button.setOnClick {
            listener?.onShowMore(result.orderReturnCode!!)

        }
        holder.itemView.setOnClick {
            listener?.onItemClick(result.orderReturnCode!!)

        }
    }

    /**
     * Keeps one listener, and a later call replaces the earlier one.
     */
    fun addOrderDetailListener(listener: ReturnOrderDetailListener) {
        this.listener = listener

    }

    /**
     * Every state, null included, maps to the same colour string, which Color.parseColor turns
     * into the status text colour.
     */
    fun getSateColor(orderReturnState: Int?): String {
        return when (orderReturnState) {
            else -> "#ec693e"
        }
    }
}
