/*
 * Builds the two requests of the password change flow: asking for an SMS code, then submitting the
 * new password. Each method serialises a JSONObject as the request body and passes it to
 * ApiService, returning the Observable untouched.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.ModifyPassContract
import com.ixnora.xianx.base.entity.PasswordSMSEntity
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.utils.Base64Utils
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class ModifyPassModel @Inject constructor() : BaseModel(), ModifyPassContract.IModel{
    override fun changePasswordVRCODE(): Observable<ResponseBean<PasswordSMSEntity>> {
        val jsonObject: JSONObject = JSONObject()
        // An empty JSONObject serialises to "{}", so the code request carries no parameters.
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.changePasswordVRCODE(body)
    }

    override fun changePassword(type: Int, oldPwdMd5: String?, pwd: String, pwdMd5: String, smsCode: String?): Observable<ResponseBean<Any>> {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("type",type)
        // With org.json, putting a null value removes the key, so a null oldPwdMd5 or smsCode is
        // left out of the body. For example, type 1 with a null smsCode sends only type,
        // oldPwdMd5, pwd and pwdMd5.
        jsonObject.put("oldPwdMd5",oldPwdMd5)
        // Only the plain password goes through Base64Utils.encode; both MD5 fields are sent as
        // given.
        jsonObject.put("pwd",Base64Utils.encode(pwd))
        jsonObject.put("pwdMd5",pwdMd5)
        jsonObject.put("smsCode",smsCode)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        val apiService = mRepositoryManager!!.getService(ApiService::class.java)
        return apiService.changePassword(body)
    }
}
