/*
 * Loads one page of account stores through the model and hands the result to the view. The request
 * runs on an IO thread, its result is delivered on the main thread, and the subscription is bound
 * to the view's lifecycle. On failure the view shows a network stub. On success the first page
 * gets the default store inserted at its top, the view receives the list, and the hosting
 * activity, if any, refreshes its current store info. The constructor copies every dependency into
 * the base presenter's fields before any request can run.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.AccountStoreContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.view.activity.AccountStoreActivity
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.businessbean.AccountStoreListBean
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.BErrorType
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class AccountStorePresenter constructor(view: AccountStoreContract.IView, model: AccountStoreContract.IModel, pageModel: GlobalPageEntity, application: Application, repositoryManager: RepositoryManager) : BasePresenter<AccountStoreContract.IView, AccountStoreContract.IModel, GlobalPageEntity>(view) {
    val TAG: String = this.javaClass.simpleName

    init {
        this.mRootView = view
        this.mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }

    /**
     * Only pageIndex 1 counts as the first page. When isShowLoading is true, showLoading here is
     * matched by hideLoading in both the error and success callbacks.
     */
    fun getAccountStore(pageIndex: Int, pageSize: Int, isShowLoading: Boolean = false) {
        if (isShowLoading) {
            this.showLoading()
        }

        (mModel as AccountStoreContract.IModel?)
                ?.getAccountStore(pageIndex,pageSize)?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(this.mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(ErrorConsumerObserver<ResponseBean<AccountStoreListBean>>({ errType, errString ->
                    if (isShowLoading) {
                        this.hideLoading()
                    }
                    this.fail(errString)
                    // Network errors and timeout-or-error codes both pick stub mode 1; every other
                    // error code picks mode 0.
                    var isTimeout: Boolean = errType === BErrorType.TYPE_NETWORKERROR.code
                    if (errType === BErrorType.TYPE_TIMEOUTORERROR.code || isTimeout) {
                        mRootView?.showNetWorkStub("", 1)
                    } else {
                        mRootView?.showNetWorkStub("", 0)
                    }
                }, {
                    if (isShowLoading) {
                        this.hideLoading()
                    }
                    // A response with success false reports its msg and shows stub mode 0, the
                    // same mode as an unrecognised error.
                    if (it.success!!) {
                        if (pageIndex == 1) {
                            // Example: on page 1, storeList [A, B] with defaultStore D becomes [D,
                            // A, B] before reaching the view; later pages pass through unchanged.
                            it.data?.storeList!!.add(0, it.data?.defaultStore!!)
                        }
                        mRootView?.getStoreListSuccess(it.data)
                        // Runs after getStoreListSuccess. It does nothing when the view is not an
                        // activity, because getStoreActivity then returns null.
                        getStoreActivity()?.updateCurrentStoreInfo()
                    } else {
                        this.fail(it.msg!!)
                        mRootView?.showNetWorkStub("", 0)
                    }
                }))

    }
    /**
     * Returns the view cast to AccountStoreActivity when it is a BaseActivity, otherwise null.
     */
    fun getStoreActivity(): AccountStoreActivity? {
        if(mRootView is BaseActivity<*>) {
            var baseActivity = mRootView as BaseActivity<*>
            var storeActivity = baseActivity as AccountStoreActivity
            return storeActivity
        }
        return null
    }

}
