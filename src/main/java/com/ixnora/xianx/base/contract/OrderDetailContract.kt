/*
 * Fetches one order's detail by code and delivers it to the view, which also has callbacks for
 * confirming, deleting, cancelling, checking a refund and reordering. Only the detail fetch is
 * declared on this model.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.OrderDetailPageEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class OrderDetailContract {
    interface IView: BaseView {
        fun onConfirmReceiptSuccess(orderCode:String)
        /**
         * Receives a list position instead of an order code, unlike the other success callbacks.
         */
        fun onDeleteOrderSuccess(position: Int)
        fun onGetOrderDetailSuccess(orderDetailPageEntity: OrderDetailPageEntity?)
        fun onCancelOrderSuccess()
        fun onCheckOrderRefundSuccess(orderCode: String)
        /**
         * The failure path carries only a message string. The matching success callback receives
         * the order code.
         */
        fun onCheckOrderRefundFailed(msg:String)
        fun onReOrderSuccess()
        /**
         * 显示获取数据失败的stub
         */
        fun showNetWorkStub(empty: String?,type: Int)
        /**
         * 隐藏获取数据失败的stub
         */
        fun hideNetWorkStub()
    }
    interface IModel {
        /**
         * The result may reach onGetOrderDetailSuccess as null, because that parameter is
         * nullable.
         */
        fun getOrderDetail(orderCode: String): Observable<ResponseBean<OrderDetailPageEntity>>
    }
}
