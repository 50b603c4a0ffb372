/*
 * Builds JSON request bodies for a category list and for the commodities inside a category, and
 * returns the ApiService Observables unsubscribed. Both methods leave optional codes out of the
 * body when they are empty instead of sending them.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.CategoryContract
import com.ixnora.xianx.base.entity.CategoryCommodityListBean
import com.ixnora.xianx.base.entity.CategoryDTOListBean
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CategoryModel @Inject constructor() : BaseModel(), CategoryContract.IModel {

    override fun getCategoryList(parentCategoryCode: String): Observable<ResponseBean<CategoryDTOListBean>> {

        val parms = JSONObject()
        // An empty parentCategoryCode leaves the key out entirely, giving the body {}.
        if (parentCategoryCode.isNotEmpty()) {
            parms.put("parentCategoryCode", parentCategoryCode)
        }
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parms.toString())

        val instance = mRepositoryManager!!.getService(ApiService::class.java)
        return instance.getCategoryList(body)
    }

    override fun getCommodityList(categoryCode: String, pageNum: Int, subCategoryCode: String): Observable<ResponseBean<CategoryCommodityListBean>> {

        val parms = JSONObject()
        parms.put("categoryCode", categoryCode)
        parms.put("pageNum", pageNum)
        // Page size is fixed at 10 here, so callers choose only pageNum.
        parms.put("pageSize", 10)
        // subCategoryCode is optional, and an empty value drops the key, so the body then carries
        // only categoryCode, pageNum and pageSize.
        if (subCategoryCode.isNotEmpty()) {
            parms.put("subCategoryCode", subCategoryCode)
        }
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parms.toString())

        val instance = mRepositoryManager!!.getService(ApiService::class.java)
        return instance.getCommodityList(body)
    }
}
