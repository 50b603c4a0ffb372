/*
 * Requests app version information through ApiService and returns the response as an Observable.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.LaunchContract
import com.ixnora.xianx.base.entity.VersionInfoEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

class LaunchModel @Inject
constructor() : BaseModel(), LaunchContract.IModel {

    override fun getVersionInfo(): Observable<ResponseBean<VersionInfoEntity>> {
        // Unlike the other requests in this document, no JSONObject is built here, so the body
        // carries no fields at all.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "")

        val instance = mRepositoryManager!!.getService(ApiService::class.java)
        return instance.getAppVersion(body)
    }
}
