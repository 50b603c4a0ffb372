/*
 * Fetches password-type data for the settings screen and passes it to the view. The model's
 * request runs on an IO thread and is tied to the view's lifecycle. Its result is delivered on the
 * main thread to fillValue, together with the caller's hasNext flag.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.SettingContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.entity.PasswordTypeEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingPresenter(view: SettingContract.IView, model: SettingContract.IModel, pageModel: GlobalPageEntity, application: Application,repositoryManager: RepositoryManager) : BasePresenter<SettingContract.IView, SettingContract.IModel, GlobalPageEntity>(view) {
    /**
     * Fills the base presenter fields that checkPassword later reads.
     */
    init {
        this.mRootView = view
        this.mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }

    /**
     * hasNext is not used here; it is only forwarded to fillValue along with the data.
     */
    fun checkPassword(hasNext: Boolean) {
        mModel?.checkPassword()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle<ResponseBean<PasswordTypeEntity>>(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(ErrorConsumerObserver<ResponseBean<PasswordTypeEntity>>({ code, message ->
            // errors are ignored
        }) {
            // A response that is unsuccessful or has no data leaves the view unchanged, just as a
            // failed request does.
            if (it.success!! && it.data != null) {
                mRootView?.fillValue(it.data!!, hasNext)
            }
        })
    }
}
