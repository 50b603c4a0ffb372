/*
 * Shows one return order's detail by return code. The view can also cancel the refund and refresh
 * afterwards.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class ReturnOrderDetailContract {
    interface IView: BaseView {
        fun onGetReturnOrderDetailSuccess(returnOrderDetailPageEntity: ReturnOrderDetailPageEntity?)
        /**
         * onRefesh takes no data, so the view must reload for itself.
         */
        fun onRefesh()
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
        fun getReturnOrderDetail(orderReturnCode: String): Observable<ResponseBean<ReturnOrderDetailPageEntity>>
        /**
         * Cancelling returns ResponseBean<Any>. The view has no cancel-specific callback, only
         * onRefesh.
         */
        fun cancelRefundOrder(orderReturnCode: String): Observable<ResponseBean<Any>>
    }
}
