/*
 * Sends a paged commodity search by name to ApiService.search, using the same body as
 * SearchModel.search. For example, s "tea", pageNum 1 and pageSize 20 produce a body with pageNum
 * 1, pageSize 20 and commodityName "tea". The Observable is returned without any mapping.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.SearchResultContract
import com.ixnora.xianx.base.entity.CategoryCommodityListBean
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class SearchResultModel @Inject constructor() : BaseModel(), SearchResultContract.IModel
{

    override fun search(s:String,pageNum:Int,pageSize:Int): Observable<ResponseBean<CategoryCommodityListBean>>
    {
        val obj = JSONObject()
        obj.put("pageNum", pageNum)
        obj.put("pageSize", pageSize)
        obj.put("commodityName", s)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.search(body)
    }
}
