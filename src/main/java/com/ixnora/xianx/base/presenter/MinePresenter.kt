/*
 * Presenter for the "mine" page: each request method loads one item (system settings, page data,
 * app version) or performs logout through the model, then hands the result to the view. Every
 * request follows the same chain: show loading, run the model call on the io scheduler, compose it
 * with RxLifeCycleUtils.bindToLifecycle on the view, and observe on the Android main thread. The
 * outcome goes to an ErrorConsumerObserver whose callbacks hide loading and then either call a
 * view method or call fail. The model, view and application are held in inherited fields set once
 * in init.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.MineContract
import com.ixnora.xianx.base.entity.MineEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.model.ClearUserInfoModel
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MinePresenter(view: MineContract.IView, model: MineContract.IModel, application: Application, repositoryManager: RepositoryManager) : BasePresenter<MineContract.IView, MineContract.IModel, MineEntity>(view) {

    /**
     * The model, view, application and repository fields come from BasePresenter; every request
     * method reads mModel and mRootView, so they must be set here before any call.
     */
    init {
        this.mRootView = view
        this.mModel = model
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }

    //获取系统配置
    fun getSettingInfo() {
        // Loading is shown before the null-safe model call, so if mModel is null the chain is
        // skipped and nothing here hides the loading.
        showLoading()
        mModel?.getSettingInfo()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        ErrorConsumerObserver(
                                { errorCode: Int, error: String ->
                                    hideLoading()
                                    // Transport or server errors arrive as a code and message;
                                    // only the message is passed on to fail, and the code is
                                    // ignored.
                                    fail(error)
                                },
                                {
                                    hideLoading()
                                    // A success flag of true is not enough: the settings also need
                                    // non-null data to reach the view. success must be non-null,
                                    // and on the failure branch msg must be non-null, or the !!
                                    // operators throw.
                                    if (it.success!! && it.data != null) {
                                        mRootView?.bandingSettingInfo(it.data!!)
                                    } else fail(it.msg!!)
                                }
                        ))
    }

    /**
     * 获取我的页面数据
     */
    fun getMyInfo() {
        // Same request chain as getSettingInfo, but the page data goes to banding.
        showLoading()
        mModel?.getMyInfo()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        ErrorConsumerObserver(
                                { errorCode: Int, error: String ->
                                    hideLoading()
                                    fail(error)
                                },
                                {
                                    hideLoading()
                                    if (it.success!! && it.data != null) {
                                        mRootView?.banding(it.data!!)
                                    } else fail(it.msg!!)
                                }
                        ))
    }

    /**
     * 获取App版本信息
     */
    fun getVersionInfo() {
        showLoading()
        // Version data goes to the view's update method only when success is true and data is
        // present; anything else goes through fail.
        mModel?.getVersionInfo()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        ErrorConsumerObserver(
                                { errorCode: Int, error: String ->
                                    hideLoading()
                                    fail(error)
                                },
                                {
                                    hideLoading()
                                    if (it.success!! && it.data != null) {
                                        mRootView?.update(it.data!!)
                                    } else fail(it.msg!!)
                                }
                        ))
    }

    fun logout() {
        showLoading()
        // Unlike the other requests, logout checks only the success flag and ignores data, so a
        // successful response with no body still logs the user out in the view.
        mModel?.logout()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        ErrorConsumerObserver(
                                { errorCode: Int, error: String ->
                                    hideLoading()
                                    fail(error)
                                },
                                {
                                    hideLoading()
                                    if (it.success!!) {
                                        mRootView?.logout()
                                    } else fail(it.msg!!)
                                }
                        ))
    }

    fun clearUserInfo(){
        // Builds a new ClearUserInfoModel on each call and neither contacts the server nor
        // notifies the view.
        ClearUserInfoModel().clearUserInfo()
    }
}
