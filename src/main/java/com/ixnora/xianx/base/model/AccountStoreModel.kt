/*
 * Builds a paged account-store request as a UTF-8 JSON body and returns the ApiService call as an
 * Observable for the caller to subscribe to.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.AccountStoreContract
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.businessbean.AccountStoreListBean
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class AccountStoreModel : BaseModel, AccountStoreContract.IModel {

    @Inject
    constructor() : super()

    /**
     * pageIndex and pageSize are sent unchanged, so page 2 of 20 becomes
     * {"pageIndex":2,"pageSize":20}. mRepositoryManager must be non-null here, or the !! throws a
     * NullPointerException.
     */
    override fun getAccountStore(pageIndex: Int, pageSize: Int): Observable<ResponseBean<AccountStoreListBean>> {

        val parms = JSONObject()
        parms.put("pageIndex", pageIndex)
        parms.put("pageSize", pageSize)

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parms.toString())

        val instance = mRepositoryManager!!.getService(ApiService::class.java)
        return instance.getAccountStore(body)
    }
}
