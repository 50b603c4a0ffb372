/*
 * Wraps the shopping-cart requests. Each method builds a JSON body, gets ApiService from
 * mRepositoryManager and returns its Observable. checkSettlement, clearInvalidationGoods and
 * getCart take no arguments and send "{}". The other three carry commodity codes and/or a
 * checkType. Only getCart decodes a typed payload, CartEntity; the rest are typed Any.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.ShoppingCartContract
import com.ixnora.xianx.base.entity.CartEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

class ShoppingCartModel @Inject constructor() : BaseModel(), ShoppingCartContract.IModel {

    /**
     * Sends "{}", so whatever the server checks is judged from its own stored cart.
     */
    override fun checkSettlement(): Observable<ResponseBean<Any>> {

        val obj = JSONObject()
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.checkSettlement(body)

    }

    override fun deleteCartBatch(list: ArrayList<String>): Observable<ResponseBean<Any>> {
        val obj = JSONObject()
        // JSONArray(list) turns the codes into a JSON array. For example, ["A1","B2"] gives
        // {"commodityCodes":["A1","B2"]}, and an empty list still sends the key with [].
        obj.put("commodityCodes", JSONArray(list))
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.deleteCartBatch(body)
    }

    /**
     * Takes no arguments; the body is "{}", so the server alone decides which goods count as
     * invalid.
     */
    override fun clearInvalidationGoods(): Observable<ResponseBean<Any>> {

        val obj = JSONObject()
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.clearInvalidationGoods(body)
    }

    override fun checkAllCart(checkType: Int): Observable<ResponseBean<Any>> {
        val obj = JSONObject()
        // checkType is passed through as an int without any mapping; its meaning is set by the
        // server.
        obj.put("checkType", checkType)
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.checkAllCart(body)
    }

    override fun checkSingleCart(commoditycode:String,checkType: Int): Observable<ResponseBean<Any>> {
        val obj = JSONObject()
        // The parameter commoditycode is sent under the camel-case key commodityCode.
        obj.put("commodityCode", commoditycode)
        obj.put("checkType", checkType)
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.checkSingleCart(body)
    }

    /**
     * Loads the whole cart with an empty "{}" body; this is the only cart call whose payload is
     * decoded into an entity.
     */
    override fun getCart(): Observable<ResponseBean<CartEntity>>
    {

        val obj = JSONObject()
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.getCart(body)

    }

}
