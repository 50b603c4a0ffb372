/*
 * Runs the login screen's server calls and reports each outcome to the view. Each public method
 * gets an Rx stream from a model, subscribes on the IO scheduler, binds the stream to the view's
 * lifecycle and observes on the main thread. ErrorConsumerObserver's first lambda handles request
 * errors and its second handles the parsed response. If the response's success flag is false, the
 * server message goes to fail. Both login methods store the returned token and default store in
 * ApplicationRuntime, in memory and through saveKey, before calling loginSuccess.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.google.gson.Gson
import com.ixnora.xianx.base.contract.LoginContract
import com.ixnora.xianx.base.contract.MineContract
import com.ixnora.xianx.base.entity.DefaultHotlineBean
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.entity.LoginResultBean
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

 /**
  * Every collaborator comes in through the constructor and is copied into the base-class fields in
  * init, so the presenter is usable without an injector.
  */
 open class LoginPresenter constructor(view: LoginContract.IView, model: LoginContract.IModel, mineModel: MineContract.IModel,
                                  pageModel: GlobalPageEntity,
                                  application: Application, repositoryManager: RepositoryManager)
    : BasePresenter<LoginContract.IView, LoginContract.IModel, GlobalPageEntity>(view) {

     val TAG = javaClass.simpleName
    /**
     * This field is also filled by the constructor, so it holds that value before any method runs.
     * A later injection may replace it.
     */
    @Inject
    @JvmField
    var mineModel: MineContract.IModel? = null

    init {
        mRootView = view
        this.mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
        this.mineModel = mineModel
    }

    /**
     * 发送短信验证码
     */
     fun sendSmsCode(mobileNum: String) {
        // Both observer lambdas call hideLoading, so the indicator shown here is cleared after a
        // request error and after any server response.
        showLoading()
        // The view must implement BaseView, or this cast throws before the request starts.
        // Lifecycle binding comes before observeOn, so results are not delivered once the view's
        // lifecycle ends the stream.
        mModel?.sendSmsCode(mobileNum)?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(this.mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver({ code, errorMsg ->
                    hideLoading()
                    // errorMsg is the message ErrorConsumerObserver supplies for the failed
                    // request; the code argument is not used.
                    fail(errorMsg)
                }, { data: ResponseBean<Any> ->
                    hideLoading()
                    // The response must carry a success flag. On false, the server's msg is shown
                    // through fail instead of a success callback.
                    if (data.success!!) {
                        mRootView?.onSendSmsCodeSuccess()
                    } else {
                        fail(data.msg!!)
                    }
                }
                ))
    }

    /**
     * 快速登录
     */
     fun loginWithSMS(mobileNum: String, smsCode: String) {
        showLoading()
        mModel?.loginWithSMS(mobileNum, smsCode)?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(this.mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver({ code, errorMsg ->
                    hideLoading()
                    fail(errorMsg)
                }, { data: ResponseBean<LoginResultBean> ->
                    hideLoading()
                    if (data.success!!) {
                        // The token and store are set in memory for the running process, then
                        // persisted under RuntimeKey entries so they can be read back later.
                        ApplicationRuntime.accessToken = data?.data?.accessToken
                        ApplicationRuntime.curSelStoreInfo = data?.data?.defaultStore
                        // A successful response without an access token throws here, before
                        // anything is persisted.
                        ApplicationRuntime.saveKey(ApplicationRuntime.RuntimeKey.LOGING_TOKEN, data?.data?.accessToken!!)
                        // The default store is saved as a Gson JSON string; a null store is
                        // written as the text null.
                        ApplicationRuntime.saveKey(ApplicationRuntime.RuntimeKey.SOTREINFO, Gson().toJson(data?.data?.defaultStore))
                        // loginSuccess is called only after both values are saved, so code it
                        // triggers can already read them.
                        mRootView!!.loginSuccess()
                    } else {
                        fail(data.msg!!)
                    }
                }
                ))
    }

    /**
     * 密码登录
     */
    fun loginWithPwd(loginName: String, md5Pwd: String) {
        showLoading()
        // loginName and md5Pwd go to the model unchanged. The success path matches loginWithSMS,
        // storing the same token and store keys.
        mModel?.loginWithPwd(loginName, md5Pwd)?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(this.mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver({ code, errorMsg ->
                    hideLoading()
                    fail(errorMsg)
                }, { data: ResponseBean<LoginResultBean> ->
                    hideLoading()
                    if (data.success!!) {
                        ApplicationRuntime.accessToken = data?.data?.accessToken
                        ApplicationRuntime.curSelStoreInfo = data?.data?.defaultStore
                        ApplicationRuntime.saveKey(ApplicationRuntime.RuntimeKey.LOGING_TOKEN, data?.data?.accessToken!!)
                        ApplicationRuntime.saveKey(ApplicationRuntime.RuntimeKey.SOTREINFO, Gson().toJson(data?.data?.defaultStore))
                        mRootView!!.loginSuccess()
                    } else {
                        fail(data.msg!!)
                    }
                }
                ))
    }
    /**
     * 获取默认热线
     */
    fun getDefaultHotline(isOnclick:Boolean) {
        // No loading indicator is shown for this request, though both callbacks still call
        // hideLoading.
        mModel?.getDefaultHotline()?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(this.mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver({ code, errorMsg ->
                    hideLoading()
                    fail(errorMsg)
                }, { data: ResponseBean<DefaultHotlineBean> ->
                    hideLoading()
                    if (data.success!!) {
                        // isOnclick is returned to the view unchanged together with the hotline
                        // value.
                        mRootView?.onGetHotlineSuccess(data?.data?.winchainDefaultHotline,isOnclick)
                    } else {
                        fail(data.msg!!)
                    }
                }
                ))
    }

    /**
     * 获取云配置信息
     */
    fun getSettingInfo(isFromService:Boolean,isFromCorporateLicense:Boolean) {
        // Settings come from mineModel, not the login model. isFromService and
        // isFromCorporateLicense are passed back to the view with the result.
        mineModel?.getSettingInfo()?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(this.mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver({ code, errorMsg ->
                    hideLoading()
                    fail(errorMsg)
                }, { data: ResponseBean<AliYunWebTrackingEntity> ->
                    hideLoading()
                    // A response with success true but no data also goes to fail, so
                    // bandingSettingInfo never receives null.
                    if (data.success!! && data?.data!=null) {
                        mRootView?.bandingSettingInfo(data?.data,isFromService,isFromCorporateLicense)
                    } else {
                        fail(data.msg!!)
                    }
                }
                ))
    }

    /**
     * 上传token
     */ fun updatePushToken(pushToken: String) {
        // Errors are ignored and no loading is shown. The success flag is read but its value is
        // discarded, so the view is never told the outcome.
        mModel?.updatePushToken(pushToken)?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(this.mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver({ _, _ ->
                }, { data: ResponseBean<Any> ->
                    data.success!!
                }
                ))
    }
}
