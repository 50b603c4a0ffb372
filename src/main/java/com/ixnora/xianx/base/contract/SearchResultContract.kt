/*
 * Runs a paged keyword search and reports either success or failure. The view manages network
 * stubs.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.CategoryCommodityListBean
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class SearchResultContract {
    interface IView : BaseView {
        fun onSearchSuccess(entity: CategoryCommodityListBean?)
        fun onSearchFail()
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
         * The result type matches onSearchSuccess. A null payload is allowed there.
         */
        fun search(keyword: String, pageNum: Int, pageSize: Int): Observable<ResponseBean<CategoryCommodityListBean>>
    }
}
