/*
 * Wraps one commodity code in a UTF-8 JSON body and returns the ApiService detail request as an
 * Observable of the response.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.CommodityDetailContract
import com.ixnora.xianx.base.entity.CommodityDetail
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CommodityDetailModel @Inject constructor() : BaseModel(), CommodityDetailContract.IModel {

    override fun getCommodityDetail(commodityCode: String): Observable<ResponseBean<CommodityDetail>> {
        val json = JSONObject()
        // The code is sent as given, with no empty check, unlike the optional codes in the
        // category requests.
        json.put("commodityCode", commodityCode)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), json.toString())

        // mRepositoryManager must be non-null at this point, or the !! throws.
        return mRepositoryManager!!.getService(ApiService::class.java).getCommodityDetail(body)
    }
}
