/*
 * Loads the stores linked to an account for an order list. The view is given only the store list,
 * not the whole bean.
 */
package com.ixnora.xianx.base.contract

import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.businessbean.AccountStoreListBean
import com.norterix.baselib.entity.businessbean.StoreInfo
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class OrderListContract {
    interface IView: BaseView {
        /**
         * 获取关联的门店
         */
        fun getStoreListSuccess(storeCode: List<StoreInfo>?)
    }
    /**
     * The model returns an AccountStoreListBean, but the view takes List<StoreInfo>?, so the list
     * must be taken out of the bean before the callback.
     */
    interface IModel {
        /**
         * 获取会员关联的门店
         */
        fun getAccountStore(pageIndex: Int, pageSize: Int): Observable<ResponseBean<AccountStoreListBean>>
    }
}
