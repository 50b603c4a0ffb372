/*
 * Fetches the settlement result for one order by its code and passes it to initData. Network stubs
 * are shown and hidden around the request.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.OrderPayResultEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class OrderSuccessContract {
    interface IView: BaseView {
        /**
         * 初始化数据
         */
        fun initData(entity: OrderPayResultEntity)
        /**
         * 显示获取数据失败的stub
         */
        fun showNetWorkStub(empty: String?,type: Int)
        /**
         * 隐藏获取数据失败的stub
         */
        fun hideNetWorkStub()
    }
    /**
     * initData takes a non-null OrderPayResultEntity, so a missing payload must be handled before
     * it is called.
     */
    interface IModel {
        /**
         * 获取结算完成信息
         */
        fun getOrderSuccessInfo(orderCode: String): Observable<ResponseBean<OrderPayResultEntity>>
    }
}
