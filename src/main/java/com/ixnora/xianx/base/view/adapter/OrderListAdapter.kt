/*
 * Shows orders as data-bound rows and turns taps on each row's action buttons into calls on one
 * OrderDetailListener. onBindViewHolder pushes the OrderEntity into the binding, then sets the
 * status colour, a built item summary, button visibility from the order's show flags and fresh
 * click handlers. The list passed in is the live backing store: remove edits it in place and
 * notifies the RecyclerView. Callbacks report the position captured when the row was bound.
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
import com.ixnora.xianx.base.BuildConfig
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.databinding.ItemOrderListBinding
import com.ixnora.xianx.base.entity.Commodity
import com.ixnora.xianx.base.entity.OrderEntity
import com.ixnora.xianx.base.entity.TransportInfo
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.widget.button.ThreeClickButton

/**
 *  订单列表
 *
 */
class OrderListAdapter(var data: ArrayList<OrderEntity>) : RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {
    /**
     * Reassigned by every onCreateViewHolder, so it only refers to the most recently inflated row;
     * binding work uses the binding fetched from each holder.
     */
    lateinit var binding: ItemOrderListBinding
    lateinit var context: Context
    /**
     * The single receiver of all row actions; while it is null, taps do nothing.
     */
    var listener: OrderDetailListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_order_list, parent, false
        )
        context = parent.context
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Cuts the first commodity's name to 20 characters and adds an ellipsis when it was cut or
     * more commodities follow, then appends the total piece count. Example: "Milk", 1 commodity, 3
     * pieces gives "Milk  等3件商品"; with 2 commodities it gives "Milk...   等3件商品".
     */
    private fun formName(name: String, commodityCount: Int, quantityOfCommodity: Int): String {
        return "${if (name.length > 20) {
            name.substring(0, 20)
        } else {
            name
        }}${if (name.length > 20 || commodityCount > 1) "... " + "  等" else "  等"}${quantityOfCommodity}件商品"
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = data[position]
        (holder.itemView.findViewById<TextView>(R.id.order_shop_name)).text = order.storeName

        // Order state 4 gets grey status text and every other state gets orange; both branches set
        // the colour so a recycled row never keeps the previous one.
        if (order.saleOrderState == 4) {
            (holder.itemView.findViewById<TextView>(R.id.order_status)).setTextColor(Color.parseColor("#cccccc"))
        } else {
            (holder.itemView.findViewById<TextView>(R.id.order_status)).setTextColor(Color.parseColor("#ec693e"))
        }
        // Fetched from the holder's view rather than the field, and executed at once so the row
        // shows this order before it is drawn.
        val binding = DataBindingUtil.getBinding<ItemOrderListBinding>(holder.itemView)
        binding?.order = order
        binding?.executePendingBindings()
        /**
         * 拼装
         */

        val orderType = if (order.commodityList.size > 0)
            // The summary comes from the first list entry cast to Commodity; an empty commodity
            // list leaves the text blank.
            formName(
                (order.commodityList[0] as Commodity).commodityName,
                order.commodityList.size,
                order.quantityOfCommodity.toInt()
            ) else ""
        (holder.itemView.findViewById<TextView>(R.id.orderCount)).text = orderType



        // 联系司机
        if (BuildConfig.RECEIVEABLE) {
            (holder.itemView.findViewById<ThreeClickButton>(R.id.order_calldriver)).visibility =
                if (order.showContactDriverButton!!) View.VISIBLE else View.GONE
        } else {
            (holder.itemView.findViewById<ThreeClickButton>(R.id.order_calldriver)).visibility = View.GONE
        }

        (holder.itemView.findViewById<ThreeClickButton>(R.id.order_retry)).visibility =
            if (order.showOrderAgainButton) View.VISIBLE else View.GONE
        (holder.itemView.findViewById<ThreeClickButton>(R.id.order_refund)).visibility =
            if (order.showReturnOrderButton) View.VISIBLE else View.GONE
        (holder.itemView.findViewById<ThreeClickButton>(R.id.order_refund_list)).visibility =
            if (order.isRefund == 1) View.VISIBLE else View.GONE
        (holder.itemView.findViewById<ThreeClickButton>(R.id.order_delete)).visibility =
            View.GONE
        (holder.itemView.findViewById<ThreeClickButton>(R.id.order_cancel)).visibility =
            if (order.showCancelOrderButton) View.VISIBLE else View.GONE
        (holder.itemView.findViewById<ThreeClickButton>(R.id.order_to_pay)).visibility =
            if (order.showToPayButton) View.VISIBLE else View.GONE
        (holder.itemView.findViewById<ThreeClickButton>(R.id.order_confirm)).visibility =
            if (order.showReceiveOrderButton) View.VISIBLE else View.GONE

        // Handlers are installed on every bind, replacing those of the row's previous order, and
        // capture this order's code and the position as it was when bound.
        holder.itemView.findViewById<ThreeClickButton>(R.id.order_retry).setOnClick {
            listener?.onReOrder(order.orderCode, position)
        }
        holder.itemView.findViewById<ThreeClickButton>(R.id.order_refund).setOnClick {
            listener?.onRefund(order.orderCode, position)
        }
        holder.itemView.findViewById<ThreeClickButton>(R.id.order_refund_list).setOnClick {
            listener?.onRefundList(order.orderCode)
        }
        holder.itemView.findViewById<ThreeClickButton>(R.id.order_delete).setOnClick {
            listener?.onDelete(order.orderCode, position)
        }
        holder.itemView.findViewById<ThreeClickButton>(R.id.order_cancel).setOnClick {
            listener?.onCancelOrder(order.orderCode, position)
        }
        holder.itemView.findViewById<ThreeClickButton>(R.id.order_to_pay).setOnClick {
            listener?.onPayOrder(order.orderCode, position)
        }
        holder.itemView.findViewById<ThreeClickButton>(R.id.order_confirm).setOnClick {
            listener?.onConfirmOrderList(order.orderCode, position)
        }
        // Driver calls are wired only when RECEIVEABLE is on, matching the visibility rule above
        // that otherwise hides the button.
        if (BuildConfig.RECEIVEABLE) {
            holder.itemView.findViewById<ThreeClickButton>(R.id.order_calldriver).setOnClick {
                // Without transport info the tap does nothing; the mobile value passed on may
                // itself be null.
                if (order.transport != null) {
                    listener?.onCallDriver((order.transport as TransportInfo).mobile)
                }
            }
        }
        // Whole-row taps pass the position first and the order code second, the reverse of the
        // button callbacks.
        holder.itemView.setOnClick {
            listener?.onItemClick(position, order.orderCode)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Removes the order from the shared list and animates its removal. It then marks every later
     * row as changed, so those rows rebind and their handlers capture the shifted positions. With
     * 5 orders, remove(1) leaves itemCount 4 and rebinds from position 1 on; an out-of-range
     * position throws from ArrayList.removeAt.
     */
    fun remove(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount)
    }

    //订单操作回调
    interface OrderDetailListener {
        fun onItemClick(position: Int, orderCode: String)
        fun onDelete(orderCode: String, position: Int)
        fun onCancelOrder(orderCode: String, position: Int)
        fun onPayOrder(orderCode: String, position: Int)
        fun onConfirmOrderList(orderCode: String, position: Int)
        fun onCallDriver(driverSNumber: String?)
        fun onReOrder(orderCode: String, position: Int)
        fun onRefund(orderCode: String, position: Int)
        fun onRefundList(orderCode: String)
    }

    /**
     * Replaces any earlier listener, so only one receives callbacks.
     */
    fun addOrderDetailListener(listener: OrderDetailListener) {
        this.listener = listener
    }
}
