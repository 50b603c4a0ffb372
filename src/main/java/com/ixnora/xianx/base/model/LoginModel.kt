/*
 * Turns login-related inputs, such as a mobile number, an SMS code, a password or a push token,
 * into JSON request bodies for ApiService. Each method builds a fresh JSONObject, wraps it as a
 * UTF-8 JSON RequestBody and returns the service call as an Observable for the caller to subscribe
 * to. Both login methods fill imageCode and imageSign with fixed values next to their credentials.
 */
package com.ixnora.xianx.base.model

import com.ixnora.xianx.base.api.ApiService
import com.ixnora.xianx.base.contract.LoginContract
import com.ixnora.xianx.base.entity.DefaultHotlineBean
import com.ixnora.xianx.base.entity.LoginResultBean
import com.norterix.baselib.base.BaseModel
import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class LoginModel @Inject
constructor() : BaseModel(), LoginContract.IModel {

    override fun sendSmsCode(mobileNum: String): Observable<ResponseBean<Any>> {

        val parms = JSONObject()
        // deviceId is a constant literal here, so only mobile varies between calls.
        parms.put("deviceId", "5645251552115424")
        parms.put("mobile", mobileNum)

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parms.toString())

        val instance = mRepositoryManager!!.getService(ApiService::class.java)
        return instance.sendSmsCode(body)
    }

    // Neither mobileNum nor smsCode is checked in this method, so empty strings are sent as empty
    // fields.
    override fun loginWithSMS(mobileNum: String, smsCode: String): Observable<ResponseBean<LoginResultBean>> {

        val parms = JSONObject()
        parms.put("imageCode", "")
        parms.put("imageSign", "")
        parms.put("mobile", mobileNum)
        parms.put("smsCode", smsCode)

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parms.toString())

        val instance = mRepositoryManager!!.getService(ApiService::class.java)
        return instance.loginWithSMS(body)
    }

    override fun getDefaultHotline(): Observable<ResponseBean<DefaultHotlineBean>> {

        // No parameters are added, so the body is an empty JSON object, {}.
        val parms = JSONObject()
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parms.toString())

        val instance = mRepositoryManager!!.getService(ApiService::class.java)
        return instance.getDefaultHotline(body)
    }

    // md5Pwd is passed through untouched, and no hashing happens in this method, so any
    // transformation must happen before the call.
    override fun loginWithPwd(loginName: String, md5Pwd: String): Observable<ResponseBean<LoginResultBean>> {

        val parms = JSONObject()
        parms.put("imageCode", "")
        parms.put("imageSign", "")
        parms.put("loginName", loginName)
        parms.put("md5Pwd", md5Pwd)

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parms.toString())

        val instance = mRepositoryManager!!.getService(ApiService::class.java)
        return instance.loginWithPwd(body)
    }

    override fun updatePushToken(pushToken: String): Observable<ResponseBean<Any>> {

        val parms = JSONObject()
        // Only the token is sent, and nothing in the body names the user or the device.
        parms.put("pushToken", pushToken)

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parms.toString())

        val instance = mRepositoryManager!!.getService(ApiService::class.java)
        return instance.updatePushToken(body)
    }
}
