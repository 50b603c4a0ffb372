/*
 * Fetches the payment result of a finished order by sending its code in a JSON body to ApiService
 * and returning the Observable unchanged.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.OrderSuccessContract
import com.ixnora.xianx.base.entity.OrderPayResultEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class OrderSuccessModel @Inject constructor() : BaseModel(),OrderSuccessContract.IModel {
    override fun getOrderSuccessInfo(ordercode: String): Observable<ResponseBean<OrderPayResultEntity>> {
        val jsonObject: JSONObject = JSONObject()
        // The parameter is named ordercode but is sent under the key orderCode, the same key the
        // other order requests use.
        jsonObject.put("orderCode", ordercode)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.getOrderSuccessInfo(body)
    }

}
