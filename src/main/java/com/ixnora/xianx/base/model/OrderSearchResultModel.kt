/*
 * Fetches one page of the account's stores for the order search result screen. getAccountStore
 * packs pageIndex and pageSize into a JSON object, sends it as a UTF-8 JSON request body to
 * ApiService.getStoreList through the injected repository manager, and returns the resulting
 * Observable without subscribing to it.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.OrderSearchResultContract
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.businessbean.AccountStoreListBean
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The account's stores, one page at a time, for the search result's store filter.
 */
class OrderSearchResultModel @Inject constructor() : BaseModel(), OrderSearchResultContract.IModel {
    override fun getAccountStore(pageIndex: Int, pageSize: Int): Observable<ResponseBean<AccountStoreListBean>> {
        val jsonObject = JSONObject()
        jsonObject.put("pageIndex", pageIndex)
        // For example, pageIndex 2 and pageSize 20 give the body {"pageIndex":2,"pageSize":20}.
        jsonObject.put("pageSize", pageSize)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        // mRepositoryManager is set by OrderSearchResultModel_MembersInjector after construction,
        // so calling this before injection throws at the !! operator.
        return mRepositoryManager!!.getService(ApiService::class.java).getStoreList(body)
    }
}
