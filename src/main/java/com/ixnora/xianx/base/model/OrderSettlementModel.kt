/*
 * Drives the settlement step: it loads the pending order summary, lists the payment methods and
 * creates the order. Each method serialises a JSONObject into a JSON request body and returns
 * ApiService's Observable directly. getOrder and getPaymentMethods send an empty object, so
 * createOrder is the only method that passes values from the caller.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.OrderSettlementContract
import com.ixnora.xianx.base.entity.OrderInfoEntity
import com.ixnora.xianx.base.entity.OrderSettlementEntity
import com.ixnora.xianx.base.entity.PaymentMethodEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import java.util.ArrayList
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class OrderSettlementModel @Inject constructor() : BaseModel(), OrderSettlementContract.IModel {

    override fun getPaymentMethods(): Observable<ResponseBean<ArrayList<PaymentMethodEntity>>> {
        val jsonObject: JSONObject = JSONObject()
        // An empty JSONObject gives the body "{}".
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.getPaymentMethods(body)
    }

    override fun createOrder(mark: String, id: Int): Observable<ResponseBean<OrderInfoEntity>> {
        val jsonObject: JSONObject = JSONObject()
        // remark is always sent, even when mark is an empty string.
        jsonObject.put("remark", mark)
        // an id of -10 leaves the payment method out of the request
        if (-10 != id) {
            // For example, id 3 and mark "leave at door" give {"remark":"leave at
            // door","paymentMethod":3}, while id -10 gives only the remark.
            jsonObject.put("paymentMethod", id)
        }
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        // The !! throws a NullPointerException when mRepositoryManager is null.
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.createOrder(body)
    }

    override fun getOrder(): Observable<ResponseBean<OrderSettlementEntity>> {
        val jsonObject: JSONObject = JSONObject()
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.getOrder(body)
    }
}
