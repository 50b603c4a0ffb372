/*
 * Presenter for the change-password screen: getVerifyCode asks the model for an SMS code and shows
 * the masked phone number, and storeValue submits the password change and closes the window on
 * success. Both use the same chain as the other presenters (loading, io scheduler, lifecycle
 * compose, main-thread observer). Unlike those, failures are shown here as MessageBox toasts
 * through showFailed and showSuccess, not through the view. Null fields in a response are mostly
 * absorbed by empty try/catch blocks, so a bad reply can leave the screen unchanged without any
 * message.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application
import android.widget.Toast

import com.ixnora.xianx.base.contract.ModifyPassContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils
import com.norterix.baselib.widget.dialog.MessageBox

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ModifyPassPresenter(view: ModifyPassContract.IView, model: ModifyPassContract.IModel, pageModel: GlobalPageEntity, application: Application, repositoryManager: RepositoryManager) : BasePresenter<ModifyPassContract.IView, ModifyPassContract.IModel, GlobalPageEntity>(view) {

    init {
        this.mRootView = view
        this.mModel = model
        // mPageModel is set only in this presenter, from the GlobalPageEntity passed in.
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }

    fun getVerifyCode() {
        showLoading()
        mModel
                ?.changePasswordVRCODE()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        ErrorConsumerObserver(
                                { errorCode: Int, error: String ->
                                    hideLoading()
                                    showFailed(error)
                                },
                                {
                                    hideLoading()
                                    // A false success flag shows the server message and returns
                                    // from the observer lambda only, not from getVerifyCode. A
                                    // null success flag throws here, outside any try.
                                    if (!it.success!!) {
                                        try {
                                            showFailed(it.msg!!)
                                        } catch (e: Exception) {
                                        }
                                        return@ErrorConsumerObserver
                                    }
                                    try {
                                        // A null data or maskedMobile throws inside the try and is
                                        // swallowed, so the SMS hint simply stays unchanged.
                                        mRootView?.updateSmsHint(it.data!!.maskedMobile!!)
                                    } catch (e: Exception) {
                                    }
                                }
                        ))
    }

    /**
     * oldPwdMd5 and smsCode default to "", so a call such as storeValue(type, pwd = p, pwdMd5 = m,
     * smsCode = "123456") sends oldPwdMd5 as "". All five values go to changePassword unchanged.
     */
    fun storeValue(type: Int, oldPwdMd5: String? = "", pwd: String, pwdMd5: String, smsCode: String? = "") {
        showLoading()
        mModel
                ?.changePassword(type, oldPwdMd5, pwd, pwdMd5, smsCode)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        ErrorConsumerObserver(
                                { errorCode: Int, error: String ->
                                    hideLoading()
                                    showFailed(error)
                                },
                                {
                                    hideLoading()
                                    if (!it.success!!) {
                                        try {
                                            showFailed(it.msg!!)
                                        } catch (e: Exception) {
                                        }
                                        return@ErrorConsumerObserver
                                    }
                                    try {
                                        // A null success message is swallowed by the try, and the
                                        // window still closes below because closeWindow sits
                                        // outside it.
                                        showSuccess(it.msg!!)
                                    } catch (e: Exception) {
                                    }

                                    mRootView?.closeWindow()
                                }
                        ))
    }

    /** 信息提示语句 */
    fun showFailed(msg:String){
        // The toast is built with the application context from AppUtils.getApp, not with the view,
        // and lasts Toast.LENGTH_SHORT.
        MessageBox.failedMessage(AppUtils.getApp(),msg, Toast.LENGTH_SHORT).show()
    }

    fun showSuccess(msg:String){
        MessageBox.successMessage(AppUtils.getApp(),msg,Toast.LENGTH_SHORT).show()
    }
}
