/*
 * Declares the model calls for category browsing. One call fetches the categories under a parent
 * code, and the other fetches one page of commodities for a category and an optional subcategory.
 * The view adds nothing to the base view.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.CategoryCommodityListBean
import com.ixnora.xianx.base.entity.CategoryDTOListBean
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class CategoryContract {
    interface IView : BaseView {

    }

    interface IModel {
        fun getCategoryList(parentCategoryCode: String = ""): Observable<ResponseBean<CategoryDTOListBean>>
        /**
         * pageNum is passed through unchanged. The default for subCategoryCode lets callers omit
         * it and supply only the category and the page.
         */
        fun getCommodityList(categoryCode: String, pageNum: Int, subCategoryCode: String = ""): Observable<ResponseBean<CategoryCommodityListBean>>
    }
}
