package com.ixnora.xianx.base.contract

import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.businessbean.AccountStoreListBean
import com.norterix.baselib.entity.businessbean.StoreInfo
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

import org.json.JSONException

/**
 * Lets an order search result screen fetch the account's linked stores. The view receives just the
 * list of StoreInfo.
 */
class OrderSearchResultContract {
    interface IView: BaseView {
        /**
         * 获取关联的门店
         */
        fun getStoreListSuccess(storeCode: List<StoreInfo>?)
    }
    /**
     * getAccountStore is annotated as throwing JSONException. Java callers must therefore handle
     * it, but Kotlin callers are not forced to.
     */
    interface IModel {
        /**
         * 获取会员关联的门店
         */
        @Throws(JSONException::class)
        fun getAccountStore(pageIndex: Int, pageSize: Int): Observable<ResponseBean<AccountStoreListBean>>
    }
}
