/*
 * Supplies the account screen's four requests: sign-out, version check, profile data and app
 * setting info. Each method builds a request body typed as JSON, gets ApiService from the
 * inherited mRepositoryManager and returns the service's Observable unchanged, so parsing,
 * threading and error handling are left to whoever subscribes. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.MineContract
import com.ixnora.xianx.base.entity.AppVersionData
import com.ixnora.xianx.base.entity.MineEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

class MineModel @Inject constructor() : BaseModel(), MineContract.IModel {
    override fun logout(): Observable<ResponseBean<Any>> {
        // The content is an empty string, so the body has zero bytes rather than the "{}" that the
        // other models send. The other three methods here build their body the same way.
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "")
        // The !! throws a NullPointerException here if the base class has not set
        // mRepositoryManager, so the service method is never reached.
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.logout(body)
    }

    override fun getVersionInfo(): Observable<ResponseBean<AppVersionData>> {
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "")
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.getVersionInfo(body)
    }

    override fun getMyInfo(): Observable<ResponseBean<MineEntity>> {
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "")
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.getMyInfo(body)
    }

    override fun getSettingInfo(): Observable<ResponseBean<AliYunWebTrackingEntity>> {
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "")
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.getAppSettingInfo(body)
    }
}
