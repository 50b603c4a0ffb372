/*
 * Fetches one commodity's detail by its code and routes the answer to the view. Loading is shown
 * before the request and hidden in both callbacks. The request runs on an IO thread and is
 * observed on the main thread, tied to the view's lifecycle. A network error only shows a failure
 * message box. A successful response with data goes to the view for parsing. Any other response
 * shows its message and closes the window.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.CommodityDetailContract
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

open class CommodityDetailPresenter constructor(view: CommodityDetailContract.IView, model: CommodityDetailContract.IModel, pageModel: GlobalPageEntity, application: Application, repositoryManager: RepositoryManager) : BasePresenter<CommodityDetailContract.IView, CommodityDetailContract.IModel, GlobalPageEntity>(view) {
    init {
        this.mRootView = view
        this.mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }

    /**
     * commodityCode goes to the model unchanged. Loading is shown on every call, not just
     * optionally.
     */
    fun loadDetailInfo(commodityCode: String) {
        this.showLoading()
        mModel!!.getCommodityDetail(commodityCode).subscribeOn(Schedulers.io())
                .compose(RxLifeCycleUtils.bindToLifecycle(this.mRootView as BaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ErrorConsumerObserver(
                        { errCode, errString ->
                            this.hideLoading()
                            // This path only shows the message and leaves the window open, unlike
                            // the failed-response path below.
                            MessageBox.failedMessage(AppUtils.app, errString, 0)
                                    .show()
                        },
                        {
                            this.hideLoading()
                            if (it.success!!) {
                                if (it.data != null) {
                                    try {
                                        // Exceptions thrown while the view parses are swallowed,
                                        // so a parse failure leaves the screen open with no
                                        // message.
                                        mRootView?.parseData(it.data!!)
                                    }catch (e:Exception){
                                        // ignored
                                    }
                                    // Returning from the lambda here skips the failure message and
                                    // closeWindow below.
                                    return@ErrorConsumerObserver
                                }
                            }
                            try {
                                MessageBox.failedMessage(AppUtils.app, it.msg!!, 0)
                                        .show()
                            }catch (e:Exception){
                                // ignored
                            }
                            // Reached when success is false or data is null. The window closes
                            // even if showing the message threw.
                            mRootView!!.closeWindow()
                        }
                ))
    }
}
