/*
 * Runs the launch-time network calls and reports their results to the launch view. getVersionInfo
 * asks the main model for version data, and the view then shows an update or skips it.
 * updatePushToken sends the push token through the login model and ignores the reply. Both calls
 * run on the IO scheduler, are tied to the view's lifecycle and deliver results on the main
 * thread. The init block must fill the base fields before either call, and the view must also be a
 * BaseView, or the cast throws.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application
import com.ixnora.xianx.base.contract.LaunchContract
import com.ixnora.xianx.base.contract.LoginContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.entity.VersionInfoEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.JvmField

open class LaunchPresenter(view: LaunchContract.IView, model: LaunchContract.IModel, loginModel: LoginContract.IModel, pageModel:GlobalPageEntity, application:Application, repositoryManager:RepositoryManager):BasePresenter<LaunchContract.IView, LaunchContract.IModel,GlobalPageEntity>(
    view) {

    /**
     * Set from the constructor in init but also open to field injection, so it stays nullable;
     * while it is null, updatePushToken does nothing.
     */
    @Inject
    @JvmField
    var loginModel: LoginContract.IModel? = null

    init {
        mRootView=view
        mModel=model
        mPageModel=pageModel
        mApplication=application
        mRepositoryManager=repositoryManager
        this.loginModel=loginModel
    }

    /**
     * 获取更新信息
     */
    fun getVersionInfo() {
        // If mModel is null the chain is skipped, and the view gets neither update nor skipUpdate.
        mModel?.getVersionInfo()?.subscribeOn(Schedulers.io())?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe( ErrorConsumerObserver<ResponseBean<VersionInfoEntity>>(
            { errorCode, errorMsg ->

                mRootView?.skipUpdate()

            }, {
                // A null success flag throws inside the callback. A true flag with null data falls
                // to the else branch. A transport error only calls skipUpdate, without fail.
                val success = it.success ?: throw NullPointerException()
                if (success && it.data != null) {
                    mRootView?.update(it.data ?: throw NullPointerException())
                } else {
                // A null msg throws here, before skipUpdate can run.
                fail(it.msg ?: throw NullPointerException())
                    mRootView?.skipUpdate()

                }
            }))
    }

    /**
     * 更新推送token
     */
    fun updatePushToken() {
        // A null token is sent as an empty string.
        loginModel?.updatePushToken(ApplicationRuntime.umengToken ?: "")?.subscribeOn(Schedulers.io())?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))?.observeOn(
            AndroidSchedulers.mainThread())?.subscribe( ErrorConsumerObserver<ResponseBean<Any>>( { errorCode, errorMsg ->

                //do nothing
        }, {
            // The reply is only checked for a non-null success flag, and errors are dropped.
            it.success ?: throw NullPointerException()
        }))
    }
}
