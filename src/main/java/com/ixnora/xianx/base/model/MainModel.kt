/*
 * Builds two requests. One posts a Gson-serialized map through an UploadService obtained with
 * extra arguments. The other asks ApiService for app settings, which arrive as an
 * AliYunWebTrackingEntity. Both return Observables without subscribing.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.MainContract
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.services.UploadService
import io.reactivex.Observable
import java.util.LinkedHashMap
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class MainModel @Inject
constructor() : BaseModel(), MainContract.IModel {

    override fun mockData(): Observable<String> {
        // LinkedHashMap keeps insertion order, so Gson writes {"pageNum":1} with its keys in the
        // order they were added.
        val map = LinkedHashMap<String, Any>()
        map["pageNum"] = 1
        // gson must be non-null here, or the !! throws a NullPointerException.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson!!.toJson(map))
        val itemService = mRepositoryManager!!.getService(UploadService::class.java, "good ok", 3)
        return itemService.bindValues(body)
    }

    override fun getAppSettingInfo(): Observable<ResponseBean<AliYunWebTrackingEntity>> {
        val body = RequestBody.create (MediaType.parse("application/json; charset=utf-8"), JSONObject().toString())
        val instance = mRepositoryManager!!.getService(ApiService::class.java)
        return instance.getAppSettingInfo(body)
    }

}
