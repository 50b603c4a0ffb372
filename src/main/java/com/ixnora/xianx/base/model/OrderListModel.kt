/*
 * Requests one page of the account's stores. pageIndex and pageSize are placed in a JSON body and
 * sent through ApiService.getStoreList, and the resulting Observable is returned.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.OrderListContract
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.businessbean.AccountStoreListBean
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class OrderListModel @Inject constructor() : BaseModel(), OrderListContract.IModel {
    override fun getAccountStore(pageIndex: Int, pageSize: Int): Observable<ResponseBean<AccountStoreListBean>> {
        val jsonObject: JSONObject = JSONObject()
        // Both values are sent exactly as passed, with no range check, so a page index of 0 or a
        // negative size reaches the server unchanged.
        jsonObject.put("pageIndex", pageIndex)
        jsonObject.put("pageSize", pageSize)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.getStoreList(body)
    }
}
