/*
 * Serves the search screen with two requests, each built as a JSON body and forwarded to
 * ApiService. The first is a paged commodity search by name. The second is a keyword suggestion
 * lookup. Each method returns the service's Observable unchanged and depends on mRepositoryManager
 * being set.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.SearchContract
import com.ixnora.xianx.base.entity.CategoryCommodityListBean
import com.ixnora.xianx.base.entity.SearchLenovoResultBean
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

class SearchModel @Inject constructor() : BaseModel(), SearchContract.IModel
{

    // Kotlin does not check exceptions, so this annotation only adds a throws clause that Java
    // callers see.
    @Throws(JSONException::class)
    override fun search(s:String,pageNum:Int,pageSize:Int): Observable<ResponseBean<CategoryCommodityListBean>>
    {
        val obj = JSONObject()
        obj.put("pageNum", pageNum)
        obj.put("pageSize", pageSize)
        // The search text is sent as commodityName, the same body that SearchResultModel.search
        // builds.
        obj.put("commodityName", s)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.search(body)
    }

    override fun searchLenovo(s:String):Observable<ResponseBean<SearchLenovoResultBean>>
    {

        val obj = JSONObject()
        obj.put("keyword", s)
        // The limit is fixed at 20 whatever the caller wants; callers cannot ask for more or fewer
        // suggestions.
        obj.put("limit", 20)

        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.searchLenovo(body)
    }
}
