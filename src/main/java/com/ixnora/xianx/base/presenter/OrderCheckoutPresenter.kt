/*
 * Fetches checkout payment info for an order and hands it to the view. The model's request runs on
 * the IO scheduler, is tied to the view's lifecycle and delivers on the main thread, where loading
 * is hidden and the network stub is shown or hidden by result.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.OrderCheckoutContract
import com.ixnora.xianx.base.entity.OrderCheckoutPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description：支付页
 */
class OrderCheckoutPresenter :
    BasePresenter<OrderCheckoutContract.IView, OrderCheckoutContract.IModel, OrderCheckoutPageEntity> {


    /**
     * Only the view goes to super; the other collaborators are stored in the inherited fields used
     * by getOrderPayInfo.
     */
    constructor(view: OrderCheckoutContract.IView, model: OrderCheckoutContract.IModel, pageModel: OrderCheckoutPageEntity, application: Application, repositoryManager: RepositoryManager) : super(view) {
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        this.mRepositoryManager = repositoryManager
    }

    fun getOrderPayInfo(ordercode: String) {
        showLoading()
        mModel?.getOrderPayInfo(ordercode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(ErrorConsumerObserver({ _: Int, errorMsg: String ->
                mRootView?.showNetWorkStub("", 0)
                // Request error path: the stub is shown with code 0 before the message is passed
                // to fail.
                hideLoading()
                fail(errorMsg)
            }, {
                hideLoading()
                if (it.success!!) {
                    mRootView?.hideNetWorkStub()
                    mRootView?.initData(it.data!!)
                } else {
                    // A reply with success false shows the stub with code 1, unlike the error
                    // path's 0, and reports the server's msg.
                    mRootView?.showNetWorkStub("", 1)
                    fail(it.msg!!)
                }
            }))
    }
}
