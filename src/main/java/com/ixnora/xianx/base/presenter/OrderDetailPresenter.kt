/*
 * Loads one order's detail through the detail model and runs the order actions (reorder, cancel,
 * delete, refund check, confirm receipt) through the separate order-list model. Every request
 * follows the same chain: show loading, run on the IO scheduler, bind to the view's lifecycle,
 * deliver on the main thread, then hide loading in both callbacks before reporting.
 * ErrorConsumerObserver's first lambda gets an error code and message for failed requests, while
 * its second gets the server reply, whose success flag decides between the view callback and fail.
 * The view must be set before any request, because the chain casts mRootView to BaseView while it
 * is built.
 */
package com.ixnora.xianx.base.presenter

import com.norterix.baselib.entity.networkbean.ResponseBean
import android.annotation.SuppressLint
import android.app.Application
import com.ixnora.xianx.base.contract.OrderDetailContract
import com.ixnora.xianx.base.contract.OrderListFragmentContract
import com.ixnora.xianx.base.entity.OrderDetailPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.net.BErrorType
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.JvmField

open class OrderDetailPresenter : BasePresenter<OrderDetailContract.IView, OrderDetailContract.IModel, OrderDetailPageEntity> {

    /**
     * Filled by injection and again by the constructor; when it is null, the ?. chain skips the
     * action request entirely.
     */
    @Inject
    @JvmField
    var orderListModel: OrderListFragmentContract.IModel? = null

    constructor(view: OrderDetailContract.IView,
                model: OrderDetailContract.IModel,
                orderListModel: OrderListFragmentContract.IModel,
                pageModel: OrderDetailPageEntity,
                application: Application,
                repositoryManager: RepositoryManager) : super(view) {
        // These base-class fields back showLoading, hideLoading, fail and the lifecycle binding
        // used by every request below.
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
        this.orderListModel = orderListModel
    }

    @SuppressLint("CheckResult")
    fun getOrderDetail(orderCode: String) {
        showLoading()
        mModel?.getOrderDetail(orderCode)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver<ResponseBean<OrderDetailPageEntity>>({ errorCode, message ->
                    hideLoading()
                    fail(message)
                    // A network or timeout error shows the stub with 1; any other request error
                    // shows it with 0.
                    if (BErrorType.TYPE_NETWORKERROR.code == errorCode || BErrorType.TYPE_TIMEOUTORERROR.code == errorCode) {
                        mRootView?.showNetWorkStub("", 1)
                    } else {
                        mRootView?.showNetWorkStub("", 0)
                    }
                }, {
                    hideLoading()
                    // The !! means a reply without a success flag throws inside the observer
                    // instead of choosing a branch.
                    if (it.success!!) {
                        mRootView?.onGetOrderDetailSuccess(it.data)
                    } else {
                        // A reply with success false is handled like a non-network error: the
                        // message is shown and the stub gets 0.
                        fail(it.msg!!)
                        mRootView?.showNetWorkStub("", 0)
                    }

                }))
    }

    @SuppressLint("CheckResult")
    fun reOrder(orderCode: String) {
        showLoading()
        // Unlike getOrderDetail, action failures only call fail with the message and never show
        // the network stub.
        orderListModel?.reOrder(orderCode)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver<ResponseBean<Any>>({ _, message ->
                    hideLoading()
                    fail(message)
                }, {
                    hideLoading()
                    if (it.success!!) {
                        mRootView?.onReOrderSuccess()
                    } else {
                        fail(it.msg!!)
                    }

                }))
    }

    @SuppressLint("CheckResult")
    fun cancelOrder(orderCode: String) {
        showLoading()
        // Same flow as reOrder; on success the view is only told that cancelling worked, and no
        // order data is passed back.
        orderListModel?.cancelOrder(orderCode)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver<ResponseBean<Any>>({ _, message ->
                    hideLoading()
                    fail(message)
                }, {
                    hideLoading()
                    if (it.success!!) {
                        mRootView?.onCancelOrderSuccess()
                    } else {
                        fail(it.msg!!)
                    }

                }))
    }

    @SuppressLint("CheckResult")
    fun deleteOrder(orderCode: String, position: Int) {
        showLoading()
        orderListModel?.deleteOrder(orderCode)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver<ResponseBean<Any>>({ _, message ->
                    hideLoading()
                    fail(message)
                }, {
                    hideLoading()
                    if (it.success!!) {
                        mRootView?.onDeleteOrderSuccess(position)
                    } else {
                        fail(it.msg!!)
                    }

                }))
    }

    @SuppressLint("CheckResult")
    fun checkOrderRefund(orderCode: String) {
        showLoading()
        // The reply is checked in three steps: the success flag first, then the two listed codes,
        // then the generic failure path.
        orderListModel?.checkOrderRefund(orderCode)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver<ResponseBean<Any>>({ _, message ->
                    hideLoading()
                    fail(message)
                }, {
                    hideLoading()
                    if (it.success!!) {
                        // The same orderCode is passed back so the view knows which order passed
                        // the check.
                        mRootView?.onCheckOrderRefundSuccess(orderCode)
                    } else if (it.code == -20001 || it.code == -20002) {
                        mRootView?.onCheckOrderRefundFailed(it.msg!!)
                    } else {
                        fail(it.msg!!)
                    }

                }))
    }

    @SuppressLint("CheckResult")
    fun confirmReceipt(orderCode: String) {
        showLoading()
        orderListModel?.confirmReceipt(orderCode)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver<ResponseBean<Any>>({ _, message ->
                    hideLoading()
                    fail(message)
                }, {
                    hideLoading()
                    if (it.success!!) {
                        // On success the confirmed orderCode is passed back to the view; the
                        // reply's data is not used.
                        mRootView?.onConfirmReceiptSuccess(orderCode)
                    } else {
                        fail(it.msg!!)
                    }

                }))
    }

}
