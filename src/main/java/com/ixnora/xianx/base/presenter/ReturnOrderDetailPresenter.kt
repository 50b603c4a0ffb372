/*
 * Fetches a return order's detail and cancels its refund, using the same IO-to-main-thread,
 * lifecycle-bound request pipeline. Both show loading first and hide it on every callback. Detail
 * loading also drives a network stub on the view. The stub is hidden on success, shown with kind 0
 * on a transport error and with kind 1 when the server reports failure. Cancelling shows no stub:
 * it passes failures to fail and, on success, asks the view to refresh through onRefesh.
 */
package com.ixnora.xianx.base.presenter

import com.norterix.baselib.entity.networkbean.ResponseBean
import android.app.Application
import com.ixnora.xianx.base.contract.ReturnOrderDetailContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReturnOrderDetailPresenter(
    view: ReturnOrderDetailContract.IView,
    model: ReturnOrderDetailContract.IModel,
    pageModel: GlobalPageEntity,
    application: Application,
    repositoryManager: RepositoryManager
) :
    BasePresenter<ReturnOrderDetailContract.IView, ReturnOrderDetailContract.IModel, GlobalPageEntity>(view) {
    /**
     * Only the view goes to the base constructor; the other collaborators are set here before any
     * request method runs.
     */
    init {
        this.mRootView = view
        this.mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }

    fun getReturnOrderDetail(orderReturnCode: String) {
        showLoading()
        mModel?.getReturnOrderDetail(orderReturnCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                ErrorConsumerObserver<ResponseBean<ReturnOrderDetailPageEntity>>(
                    { code, errorMsg ->
                        hideLoading()
                        // The stub is shown before fail runs, so the page shows an error
                        // placeholder as well as the failure message.
                        mRootView?.showNetWorkStub("网络错误，请重新刷新页面", 0)
                        fail(errorMsg)
                    },
                    {
                        hideLoading()
                        if (it.success!!) {
                            // Hiding the stub before delivering data clears a stub left by an
                            // earlier failed load when the page is reloaded.
                            mRootView?.hideNetWorkStub()
                            mRootView?.onGetReturnOrderDetailSuccess(it.data)
                        } else {
                            // A server-side failure uses kind 1, which keeps it separate from the
                            // transport error's kind 0.
                            mRootView?.showNetWorkStub("页面出错啦", 1)
                            fail(it.msg!!)
                        }
                    })
            )
    }

    /**
     * The response body is typed as Any and never read; only the success flag and the message are
     * checked.
     */
    fun cancelRefundOrder(orderReturnCode: String) {
        showLoading()
        mModel?.cancelRefundOrder(orderReturnCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                ErrorConsumerObserver<ResponseBean<Any>>(
                    { code, errorMsg ->
                        hideLoading()
                        fail(errorMsg)
                    },
                    {
                        hideLoading()
                        if (it.success!!) {
                            // A successful cancel gives no data to the view and only triggers its
                            // refresh.
                            mRootView?.onRefesh()
                        } else {
                            fail(it.msg!!)
                        }
                    })
            )
    }
}
