/*
 * Fetches a page of return orders and hands the page or a failure to the view.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.ReturnOrderListPageEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class ReturnOrderFragmentContract {
    interface IView: BaseView {
        fun onGetOrderListSuccess(data: ReturnOrderListPageEntity?)
        fun onGetOrderListFailed()
    }
    interface IModel {
        /**
         * All five parameters are non-null, so callers must pass a string even where they have no
         * keyword.
         */
        fun getReturnOrderList(orderCode: String, searchKeyword: String, queryType: Int, pageNum: Int, pageSize: Int): Observable<ResponseBean<ReturnOrderListPageEntity>>
    }
}
