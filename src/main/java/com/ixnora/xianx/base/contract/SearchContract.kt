/*
 * Supports search. The model returns keyword suggestions and paged results.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.CategoryCommodityListBean
import com.ixnora.xianx.base.entity.SearchLenovoResultBean
import com.ixnora.xianx.base.entity.SearchPageEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

import org.json.JSONException

class SearchContract {
    interface IView: BaseView {
        fun onSearchLenovoSuccess(data: SearchLenovoResultBean?)
        /**
         * search yields a CategoryCommodityListBean, while this callback takes a SearchPageEntity,
         * so the result must be converted before it is delivered.
         */
        fun onSearchSuccess(entity: SearchPageEntity?)
    }
    interface IModel {
        fun searchLenovo(keyword: String): Observable<ResponseBean<SearchLenovoResultBean>>
        /**
         * Annotated as throwing JSONException. Java callers must handle it, and Kotlin callers are
         * not forced to.
         */
        @Throws(JSONException::class)
        fun search(keyword: String, pageNum: Int, pageSize: Int): Observable<ResponseBean<CategoryCommodityListBean>>
    }
}
