/*
 * Drives a paged order list. The model fetches pages by order state, keyword and store, and it
 * confirms, deletes, cancels, checks refunds for and reorders single orders by code. Most view
 * callbacks echo back the list position, so the matching row can be updated.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.OrderDetailPageEntity
import com.ixnora.xianx.base.entity.OrderListPageEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class OrderListFragmentContract {
    interface IView: BaseView {
        /**
         * The position identifies the row that requested the detail. It is returned with the
         * result so that row can be refreshed.
         */
        fun onGetOrderDetailSuccess(orderDetailPageEntity: OrderDetailPageEntity?,position: Int)
        fun onGetOrderListSuccess(data: OrderListPageEntity?)
        fun onGetOrderListFailed()
        fun onConfirmReceiptSuccess(orderCode:String,position: Int)
        fun onDeleteOrderSuccess(position: Int)
        fun onCancelOrderSuccess(orderCode:String,position: Int)
        fun onCheckOrderRefundSuccess(orderCode: String)
        fun onCheckOrderRefundFailed(msg:String)
        fun onReOrderSuccess()
        /**
         * 显示获取数据失败的stub
         */
        fun showNetWorkStub(empty: String?,type: Int)

        fun hideNetWorkStub()
    }
    interface IModel {
        /**
         * searchKeyword and storeCode are nullable, so callers may leave them out. orderState,
         * pageNum and pageSize are always required.
         */
        fun getOrderList(orderState:String,searchKeyword:String?,storeCode:String?,pageNum:Int,pageSize:Int): Observable<ResponseBean<OrderListPageEntity>>
        /**
         * Each of these actions returns ResponseBean<Any>, so only the wrapper has a declared
         * type.
         */
        fun confirmReceipt(orderCode: String): Observable<ResponseBean<Any>>
        fun deleteOrder(orderCode: String): Observable<ResponseBean<Any>>
        fun cancelOrder(orderCode: String): Observable<ResponseBean<Any>>
        fun checkOrderRefund(orderCode: String): Observable<ResponseBean<Any>>
        fun reOrder(orderCode: String): Observable<ResponseBean<Any>>
    }
}
