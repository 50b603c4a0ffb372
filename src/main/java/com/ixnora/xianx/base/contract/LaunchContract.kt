/*
 * Supports the version check at launch. The model fetches version info as an observable, and the
 * view is told either to update with that data or to skip the update.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.VersionInfoEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class LaunchContract {
    interface IView : BaseView {
        /**
         * 更新对话框
         */
        fun update(appVersionData: VersionInfoEntity)

        /**
         * 不更新
         */
        fun skipUpdate()
    }

    interface IModel {
        fun getVersionInfo(): Observable<ResponseBean<VersionInfoEntity>>
    }
}
