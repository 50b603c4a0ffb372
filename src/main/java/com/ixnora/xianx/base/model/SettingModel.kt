/*
 * Asks ApiService.checkPassword for the account's password type and returns the response
 * Observable as it is.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.SettingContract
import com.ixnora.xianx.base.entity.PasswordTypeEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class SettingModel @Inject constructor() : BaseModel(), SettingContract.IModel
{
    override fun checkPassword(): Observable<ResponseBean<PasswordTypeEntity>>
    {
        // No fields are added, so the request body is the literal "{}".
        val obj = JSONObject()
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString())
        val service = mRepositoryManager!!.getService(ApiService::class.java)
        return service.checkPassword(body)

    }
}
