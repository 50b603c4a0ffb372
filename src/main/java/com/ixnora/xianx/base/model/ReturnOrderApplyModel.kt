/*
 * Builds JSON request bodies for the return-apply screen and passes each one to the ApiService
 * taken from mRepositoryManager, returning that service's Observable without changing it. One call
 * looks up refund info from a single code. The other serializes the whole apply entity with Gson.
 * mRepositoryManager must be set before either call, or the !! throws a NullPointerException.
 */
package com.ixnora.xianx.base.model

import com.google.gson.Gson
import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.ReturnOrderApplyContract
import com.ixnora.xianx.base.entity.ReturnApplyInfoPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderApplyPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderSuccessPageEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class ReturnOrderApplyModel @Inject constructor() : BaseModel(), ReturnOrderApplyContract.IModel
{


    override fun getRefundInfo(orderReturnCode:String):Observable<ResponseBean<ReturnApplyInfoPageEntity>>
    {
        val obj = JSONObject()
        // The code is sent under the key orderCode, even though the parameter is named
        // orderReturnCode.
        obj.put("orderCode", orderReturnCode)
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.getRefundInfo(body)

    }

    override fun createReturnOrder(applyInfo:ReturnOrderApplyPageEntity):Observable<ResponseBean<ReturnOrderSuccessPageEntity>>
    {
        // By Gson's default settings, fields that are null are left out of the JSON instead of
        // being written as null.
        val requestJson = Gson().toJson(applyInfo)
        val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                requestJson)
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.createReturnOrder(requestBody)

    }
}
