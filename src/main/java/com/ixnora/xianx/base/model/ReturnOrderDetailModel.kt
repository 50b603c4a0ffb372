/*
 * Wraps two return-order requests that send the same one-field body, {"orderReturnCode": code}, to
 * ApiService. The first fetches the detail page entity. The second cancels the refund and is typed
 * Any, so its payload is not decoded into an entity here. Both calls read mRepositoryManager
 * through !!, so it must already be set.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.ReturnOrderDetailContract
import com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class ReturnOrderDetailModel @Inject constructor() : BaseModel(), ReturnOrderDetailContract.IModel {
    override fun getReturnOrderDetail(orderReturnCode: String): Observable<ResponseBean<ReturnOrderDetailPageEntity>> {
        val obj = JSONObject()
        obj.put("orderReturnCode", orderReturnCode)
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.getReturnOrderDetail(body)
    }

    /**
     * Builds exactly the same body as getReturnOrderDetail; only the ApiService endpoint differs.
     */
    override fun cancelRefundOrder(orderReturnCode: String): Observable<ResponseBean<Any>> {
        val obj = JSONObject()
        obj.put("orderReturnCode", orderReturnCode)
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.cancelRefundOrder(body)
    }
}
