/*
 * Checks the account's password type and passes it to the view.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.PasswordTypeEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class SettingContract {
    interface IView : BaseView {
        /**
         * next is a flag passed with the entity, and fillValue must act on both.
         */
        fun fillValue(entity: PasswordTypeEntity, next: Boolean)
    }

    interface IModel {
        fun checkPassword(): Observable<ResponseBean<PasswordTypeEntity>>
    }
}
