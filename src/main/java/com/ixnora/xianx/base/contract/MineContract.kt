/*
 * Backs the personal page. The model fetches the user's info, version data and setting info and
 * performs logout. The view receives each result through a matching method, and logout is the name
 * on both sides.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.AppVersionData
import com.ixnora.xianx.base.entity.MineEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class MineContract {
    /**
     * bandingSettingInfo here takes a non-null entity, while the login contract's method of the
     * same name accepts null.
     */
    interface IView: BaseView {
        /**
         * 获取个人信息
         */
        fun banding(mineEntity: MineEntity)
        /**
         * 获取版本信息
         */
        fun update(appVersionData: AppVersionData)
        /**
         * 是否注销
         */
        fun logout()

        /**
         * 绑定账户信息成功
         */
        fun bandingSettingInfo(settingInfo: AliYunWebTrackingEntity)
    }
    /**
     * Every call returns an Observable of a response wrapper. The payload of logout is Any, so it
     * has no declared type.
     */
    interface IModel {
        /**
         * 获取个人信息
         */
        fun getMyInfo(): Observable<ResponseBean<MineEntity>>
        /**
         * 获取版本信息
         */
        fun getVersionInfo(): Observable<ResponseBean<AppVersionData>>
        /**
         * 是否注销
         */
        fun logout(): Observable<ResponseBean<Any>>
        /**
         * 获取账号设置相关参数
         */
        fun getSettingInfo():Observable<ResponseBean<AliYunWebTrackingEntity>>
    }
}
