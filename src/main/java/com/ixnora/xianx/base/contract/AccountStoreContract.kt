/*
 * Pairs a view and a model for listing the stores linked to an account. The model returns one page
 * of stores as an observable of a response wrapper, and the view receives the resulting bean or
 * shows or hides a network stub.
 */
package com.ixnora.xianx.base.contract

import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.businessbean.AccountStoreListBean
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class AccountStoreContract {
    interface IView: BaseView {
        /**
         * 获取关联的门店
         */
        fun getStoreListSuccess(storeList: AccountStoreListBean?)

        /**
         * The type value picks which kind of stub to show, and empty is the text to show with it.
         * Neither value is constrained here.
         */
        fun showNetWorkStub(empty: String?,type: Int)
        fun hideNetWorkStub()
    }
    interface IModel {
        /**
         * 获取会员关联的门店
         */
        fun getAccountStore(pageIndex: Int, pageSize: Int): Observable<ResponseBean<AccountStoreListBean>>
    }
}
