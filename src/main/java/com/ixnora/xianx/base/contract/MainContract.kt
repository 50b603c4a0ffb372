/*
 * Gives the main screen a model that fetches app setting info wrapped in a response bean, plus a
 * plain string stream. The view declares nothing beyond the base.
 */
package com.ixnora.xianx.base.contract

import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class MainContract {
    interface IView: BaseView {

    }
    interface IModel {
        /**
         * 获取应用设置信息
         */
        fun getAppSettingInfo(): Observable<ResponseBean<AliYunWebTrackingEntity>>

        /**
         * Unlike getAppSettingInfo, this returns a bare Observable<String> with no response
         * wrapper.
         */
        fun mockData(): Observable<String>
    }
}
