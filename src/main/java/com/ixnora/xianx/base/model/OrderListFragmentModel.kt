/*
 * Backs the order list screen with one paged query and five actions on a single order: reorder,
 * cancel, delete, refund check and receipt confirmation. Every method builds a JSONObject,
 * serialises it as a JSON request body, gets ApiService from mRepositoryManager and returns the
 * service's Observable. The five actions send the same one-key body and differ only in the
 * endpoint they call. The class keeps no state of its own.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.OrderListFragmentContract
import com.ixnora.xianx.base.entity.OrderListPageEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class OrderListFragmentModel @Inject constructor() : BaseModel(),OrderListFragmentContract.IModel {
    override fun getOrderList(orderState: String, searchKeyword: String?, storeCode: String?, pageNum: Int, pageSize: Int): Observable<ResponseBean<OrderListPageEntity>> {
        val jsonObject: JSONObject = JSONObject()
        // The page number is sent under the key pageIndex, not pageNum, and neither it nor
        // pageSize is range-checked.
        jsonObject.put("pageIndex", pageNum)
        jsonObject.put("pageSize", pageSize)
        // storeCode and searchKeyword are added only when they are non-null, so an empty string is
        // still sent. For example, pageNum 1, pageSize 20, storeCode null, searchKeyword "tea" and
        // orderState "2" give
        // {"pageIndex":1,"pageSize":20,"searchKeyword":"tea","saleOrderState":"2"}.
        storeCode?.let {
            jsonObject.put("storeCode", it)
        }
        searchKeyword?.let {
            jsonObject.put("searchKeyword", it)
        }
        // orderState is always included, sent as a string under the key saleOrderState.
        jsonObject.put("saleOrderState",orderState)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        // The !! throws a NullPointerException if mRepositoryManager is null, so no Observable is
        // returned in that case.
        return apiService.getOrderList(body)
    }

    override fun reOrder(orderCode: String): Observable<ResponseBean<Any>> {
        val jsonObject: JSONObject = JSONObject()
        // cancelOrder, deleteOrder, checkOrderRefund and confirmReceipt repeat this {"orderCode":
        // ...} body unchanged, so a change to the key must be made in all five methods.
        jsonObject.put("orderCode", orderCode)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.reOrder(body)
    }

    override fun cancelOrder(orderCode: String): Observable<ResponseBean<Any>> {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("orderCode", orderCode)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.cancelOrder(body)
    }

    override fun deleteOrder(orderCode: String): Observable<ResponseBean<Any>> {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("orderCode", orderCode)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.deleteOrder(body)
    }

    override fun checkOrderRefund(orderCode: String): Observable<ResponseBean<Any>> {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("orderCode", orderCode)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.checkOrderRefund(body)
    }

    override fun confirmReceipt(orderCode: String): Observable<ResponseBean<Any>> {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("orderCode", orderCode)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.confirmReceipt(body)
    }

}
