/*
 * Loads the payment info for one order by its code and hands it to the view's initData. Network
 * stubs are shown and hidden around the request.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.PayInfoEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class OrderCheckoutContract {
    interface IView: BaseView {
        fun initData(entity: PayInfoEntity)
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
         * Returns the PayInfoEntity wrapped in a response bean. initData takes a non-null entity,
         * so the payload must be unwrapped before the call.
         */
        fun getOrderPayInfo(orderCode: String): Observable<ResponseBean<PayInfoEntity>>
    }
}
