/*
 * Drives order settlement. The model loads the pending order, lists payment methods and creates an
 * order from a mark and an id. The view fills in data and payment options, shows and hides network
 * stubs, and hands back its Activity.
 */
package com.ixnora.xianx.base.contract

import android.app.Activity

import com.ixnora.xianx.base.entity.OrderInfoEntity
import com.ixnora.xianx.base.entity.OrderSettlementEntity
import com.ixnora.xianx.base.entity.PaymentMethodEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class OrderSettlementContract {
    /**
     * initData accepts null, but initPayment requires a non-null ArrayList.
     */
    interface IView: BaseView {
        /**
         * 初始化数据
         */
        fun initData(data: OrderSettlementEntity?)
        /**
         * 初始化支付方法
         */
        fun initPayment(data: ArrayList<PaymentMethodEntity>)
        /**
         * 显示获取数据失败的stub
         */
        fun showNetWorkStub(empty: String?,type: Int)
        /**
         * 隐藏获取数据失败的stub
         */
        fun hideNetWorkStub()

        /**
         * Exposes the hosting Activity to whoever holds this view, so code outside the view can
         * use it where it needs an Activity.
         */
        fun getMyActivity():
                Activity
    }
    interface IModel {
        /**
         * 获取订单
         */
        fun getOrder(): Observable<ResponseBean<OrderSettlementEntity>>
        /**
         * 创建订单
         */
        fun createOrder(mark: String, id: Int): Observable<ResponseBean<OrderInfoEntity>>
        /**
         * The payload is an ArrayList of PaymentMethodEntity inside the response bean, which
         * matches the type that initPayment expects.
         */
        fun getPaymentMethods(): Observable<ResponseBean<ArrayList<PaymentMethodEntity>>>
    }
}
