/*
 * Loads the detail page data for one order by sending {"orderCode": orderCode} as a JSON body to
 * ApiService. The Observable is returned with no mapping or error handling.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.OrderDetailContract
import com.ixnora.xianx.base.entity.OrderDetailPageEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class OrderDetailModel @Inject constructor() : BaseModel(),OrderDetailContract.IModel {
    override fun getOrderDetail(orderCode: String): Observable<ResponseBean<OrderDetailPageEntity>> {
        val jsonObject: JSONObject = JSONObject()
        // orderCode is a non-null String, so this key is always present in the body.
        jsonObject.put("orderCode", orderCode)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.getOrderDetail(body)
    }
}
