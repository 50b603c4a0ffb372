/*
 * Covers changing a password. The model first fetches a PasswordSMSEntity and then submits the
 * change. The view shows the mobile hint, toggles a loading view and closes its window.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.PasswordSMSEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class ModifyPassContract {
    interface IView : BaseView {
        fun closeWindow()
        fun updateSmsHint(mobile: String)
        fun showLoadingView()
        fun hideLoadingView()
    }

    interface IModel {
        /**
         * type chooses the change mode. oldPwdMd5 and smsCode are nullable, so callers may omit
         * either one. The new password is sent both as plain text and as an md5 value.
         */
        fun changePassword(type: Int, oldPwdMd5: String?, pwd: String, pwdMd5: String, smsCode: String?): Observable<ResponseBean<Any>>

        fun changePasswordVRCODE(): Observable<ResponseBean<PasswordSMSEntity>>
    }
}
