/*
 * Defines the login flow. The model sends an SMS code, logs in by SMS code or by an md5 password,
 * fetches the default hotline and uploads a push token, and each call returns an observable of a
 * response wrapper. The view gets one callback per successful outcome, including a setting-info
 * binding that carries two boolean flags supplied by the caller.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.DefaultHotlineBean
import com.ixnora.xianx.base.entity.LoginResultBean
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

/**
 * The class has no members of its own. It only groups IView and IModel, so each side is referred
 * to as LoginContract.IView and LoginContract.IModel.
 */
class LoginContract {
    /**
     * Only success callbacks are declared in this interface. No failure method appears here, and
     * onGetHotlineSuccess accepts a null hotline along with an isOnclick flag that is passed
     * through.
     */
    interface IView: BaseView {
        /**
         * 登录成功
         */
        fun loginSuccess()

        /**
         * 短信验证码发送成功
         */
        fun onSendSmsCodeSuccess()

        /**
         * 获取公有方电话成功
         */
        fun onGetHotlineSuccess(winchainDefaultHotline: String?, isOnclick: Boolean)

        /**
         * 绑定账户信息成功
         */
        fun bandingSettingInfo(settingInfo: AliYunWebTrackingEntity?, fromService: Boolean, fromCorporateLicense: Boolean)
    }
    /**
     * loginWithPwd takes md5Pwd rather than a plain password. sendSmsCode and updatePushToken
     * return ResponseBean<Any>, so their payload is untyped.
     */
    interface IModel {
        /**
         * 发送短信验证码
         */
        fun sendSmsCode(mobileNum: String): Observable<ResponseBean<Any>>

        /**
         * 短信验证码登录
         */
        fun loginWithSMS(mobileNum: String, smsCode: String): Observable<ResponseBean<LoginResultBean>>

        /**
         * 密码登录
         */
        fun loginWithPwd(loginName: String, md5Pwd: String): Observable<ResponseBean<LoginResultBean>>

        /**
         * 获取公有方电话
         */
        fun getDefaultHotline(): Observable<ResponseBean<DefaultHotlineBean>>

        /**
         * 登陆成功上传token
         */
        fun updatePushToken(pushToken: String): Observable<ResponseBean<Any>>
    }
}
