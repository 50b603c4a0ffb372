/*
 * Handles the order list adapter's row buttons for the owning OrderListFragment. Confirm-receipt,
 * delete and cancel first show a CommonNotificationDialog and only call the fragment's presenter
 * when OK is pressed; either button closes the dialog. Pay and refund store the order code and row
 * position in the fragment's refresh fields. Detail, refund list and driver calls open another
 * screen. Handlers that use context!! or activity!! throw if the fragment has no host at that
 * moment.
 */
package com.ixnora.xianx.base.view.fragment

import android.content.Intent
import android.net.Uri

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.OrderEntity
import com.ixnora.xianx.base.utils.PaymentUtils
import com.ixnora.xianx.base.utils.log.ALiYunLogUtils
import com.ixnora.xianx.base.view.activity.ReturnOrderActivity
import com.ixnora.xianx.base.view.adapter.OrderListAdapter
import com.ixnora.xianx.base.view.dialog.CommonNotificationDialog
import com.norterix.baselib.router.RouterUtils

/**
 * 订单详情监听
 */
class OrderListFragmentOrderListener(orderListFragment: OrderListFragment) :
    OrderListAdapter.OrderDetailListener {
    /**
     * Kept so every callback can reach the fragment's presenter, data list, state and host
     * activity.
     */
    private val fragment = orderListFragment
    /**
     *确定收获
     */
    override fun onConfirmOrderList(orderCode: String, position: Int) {
        val dialog = CommonNotificationDialog(fragment.context!!)
        dialog.show()
        dialog.setTitles(R.string.confirm_receipt)
        dialog.setLeftButtonText(R.string.think_again)
        dialog.setRightButtonText(R.string.confirm)
        dialog.initListener(object : CommonNotificationDialog.OnClickListener {
            override fun onClickOk() {
                // mPresenter is nullable, so with no presenter the OK tap only closes the dialog.
                fragment.mPresenter?.confirmReceipt(orderCode, position)
                dialog.dismiss()
            }

            override fun onClickCancel() {
                dialog.dismiss()
            }
        })
    }

    override fun onItemClick(position: Int, orderCode: String) {
        RouterUtils().activity(fragment.activity!!).put("key_order_code", orderCode)
            .put("key_order_position", position).put("key_fragment_index", fragment.orderState)
            .host("orderdetail").scheme("xianx").exec()
    }

    /**
     * 删除订单
     */
    override fun onDelete(orderCode: String, position: Int) {
        val dialog = CommonNotificationDialog(fragment.context!!)
        dialog.show()
        dialog.setTitles(R.string.confirm_delete_order)
        dialog.initListener(object : CommonNotificationDialog.OnClickListener {
            override fun onClickOk() {
                fragment.mPresenter?.deleteOrder(orderCode, position)
                dialog.dismiss()
            }

            override fun onClickCancel() {
                dialog.dismiss()
            }
        })
    }

    /**
     * 重新购买
     */
    override fun onReOrder(orderCode: String, position: Int) {
        fragment.mPresenter?.reOrder(orderCode)
        val datas: MutableMap<String, String> = mutableMapOf()
        datas["page"] = "myOrder"
        datas["buttonClick"] = "reBuy"
        datas["orderCode"] = orderCode
        // Reads the row's state from the fragment's data list, so position must be a valid index
        // and that entry an OrderEntity, otherwise this throws.
        datas["orderState"] = (fragment.datas[position] as OrderEntity).saleOrderState.toString()
        ALiYunLogUtils.sendLog(datas)
    }

    /**
     * 取消订单
     */
    override fun onCancelOrder(orderCode: String, position: Int) {
        val dialog = CommonNotificationDialog(fragment.context!!)
        dialog.show()
        dialog.setTitles(R.string.confirm_cancel_order)
        dialog.initListener(object : CommonNotificationDialog.OnClickListener {
            override fun onClickOk() {
                fragment.mPresenter?.cancelOrder(orderCode, position)
                dialog.dismiss()
            }

            override fun onClickCancel() {
                dialog.dismiss()
            }
        })
    }

    /**
     * 立即支付
     */
    override fun onPayOrder(orderCode: String, position: Int) {
        // The refresh fields are filled in before pay is called, so they already name this order
        // and row when the payment flow starts.
        fragment.isNeedRefresh = true
        fragment.needRefreshOrderCode = orderCode
        fragment.needRefreshPosition = position
        PaymentUtils.pay(fragment.activity!!, orderCode)
    }

    /**
     * 申请退款
     */
    override fun onRefund(orderCode: String, position: Int) {
        // Sets the same refresh fields as payment, but only after the refund check has been
        // requested.
        fragment.mPresenter?.checkOrderRefund(orderCode)
        fragment.isNeedRefresh = true
        fragment.needRefreshOrderCode = orderCode
        fragment.needRefreshPosition = position
    }

    /**
     * 退款列表
     */
    override fun onRefundList(orderCode: String) {
        // Uses an explicit intent, and the refund list screen gets only the order code, under the
        // same key_order_code name that the router uses.
        val intent = Intent(fragment.activity, ReturnOrderActivity::class.java)
        intent.putExtra("key_order_code", orderCode)
        fragment.startActivity(intent)
    }

    /**
     * 联系司机
     * @param  driverSNumber 司机手机号
     */
    override fun onCallDriver(driverSNumber: String?) {
        // A null or empty number does nothing, and ACTION_DIAL only opens the dialer with the
        // number filled in and places no call.
        if (!driverSNumber.isNullOrEmpty()) {
            val intent = Intent()
            intent.data = Uri.parse("tel:$driverSNumber")
            intent.action = Intent.ACTION_DIAL
            // The ?. call skips the dialer when the fragment has no activity.
            fragment.activity?.startActivity(intent)
        }
    }


}
