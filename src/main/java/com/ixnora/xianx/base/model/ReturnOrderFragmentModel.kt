/*
 * Fetches one page of the return-order list by packing the filter and paging arguments into one
 * JSON body for ApiService.getReturnOrderList. The resulting Observable is returned as it is.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.ReturnOrderFragmentContract
import com.ixnora.xianx.base.entity.ReturnOrderListPageEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class ReturnOrderFragmentModel @Inject constructor() : BaseModel(), ReturnOrderFragmentContract.IModel
{

    override fun getReturnOrderList(orderCode: String,searchKeyword:String,queryType:Int,pageNum:Int,pageSize:Int):Observable<ResponseBean<ReturnOrderListPageEntity>>
    {

        val obj = JSONObject()
        // The page number goes under the key pageIndex, while the search models use pageNum. For
        // example, pageNum 2 and pageSize 10 send pageIndex 2 and pageSize 10.
        obj.put("pageIndex", pageNum)
        obj.put("pageSize", pageSize)
        // Every key is always present: the String parameters are non-null, so an empty value is
        // sent as "" rather than left out.
        obj.put("orderCode", orderCode)
        obj.put("queryType", queryType)
        obj.put("searchKeyword", searchKeyword)

        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.getReturnOrderList(body)
    }

}
