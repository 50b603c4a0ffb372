/*
 * Defines the shopping cart's view and model contracts. The model exposes each cart request as an
 * RxJava Observable of ResponseBean. The view gets back the resulting cart data, refresh
 * completion, select-all state and network placeholder changes.
 */
package com.ixnora.xianx.base.contract

import android.app.Activity

import com.ixnora.xianx.base.entity.CartEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

//购物车
class ShoppingCartContract {
    interface IView : BaseView {
        /**
         * The cart is nullable, so implementations must handle a null CartEntity alongside msg and
         * type.
         */
        fun initData(cartEntity: CartEntity?, msg: String, type: Int)
        fun hideNetWorkStub()
        fun showNetWorkStub(empty: String?, type: Int)
        /**
         * Lets callers that hold only this interface reach the host Activity.
         */
        fun getMyActivity(): Activity
        fun refreshFinish()
        fun updateSelectAllViewState(selected: Int)//更新全选按钮状态
        fun refreshCart(isShowLoading: Boolean)
    }

    interface IModel {
        /**获取购物车*/
        fun getCart(): io.reactivex.Observable<ResponseBean<CartEntity>>

        /**批量删除*/
        fun deleteCartBatch(list: ArrayList<String>): Observable<ResponseBean<Any>>

        /**清除失效商品*/
        fun clearInvalidationGoods(): Observable<ResponseBean<Any>>

        /**选中单件商品*/
        fun checkSingleCart(commoditycode: String, checkType: Int): Observable<ResponseBean<Any>>

        /**全选或全不选*/
        fun checkAllCart(checkType: Int): Observable<ResponseBean<Any>>

        /**结算*/
        fun checkSettlement(): Observable<ResponseBean<Any>>

    }

}
