/*
 * Presenter for an order list screen that turns each user action into one network request. Every
 * public method (getOrderList only when isShowLoading is true) shows a loading indicator, takes an
 * Rx stream from a model, subscribes on the io scheduler, binds it to the view's lifecycle and
 * observes on the Android main thread. Results reach an ErrorConsumerObserver built from an error
 * lambda (code, message) and a success lambda. Success lambdas read ResponseBean.success and
 * either forward data to a view callback or pass the message to fail. Order detail goes through
 * the separate detail model, everything else through mModel, and each method casts mRootView to
 * BaseView for lifecycle binding.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.OrderDetailContract
import com.ixnora.xianx.base.contract.OrderListFragmentContract
import com.ixnora.xianx.base.entity.OrderDetailPageEntity
import com.ixnora.xianx.base.entity.OrderListPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.BErrorType
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.jvm.JvmField

open class OrderListFragmentPresenter(
    view: OrderListFragmentContract.IView,
    model: OrderListFragmentContract.IModel,
    orderDetailModel: OrderDetailContract.IModel,
    pageModel: OrderListPageEntity,
    application: Application,
    repositoryManager: RepositoryManager
) :
    BasePresenter<OrderListFragmentContract.IView, OrderListFragmentContract.IModel, OrderListPageEntity>(
        view
    ) {

    /**
     * Detail model used only by getOrderDetail. It is nullable, and because that call chain starts
     * with a safe call, a null here means no detail request is made.
     */
    @Inject
    @JvmField
    var orderDetailModel: OrderDetailContract.IModel? = null

    /**
     * Stores the constructor arguments in the base presenter's fields. Each request method reads
     * mModel or orderDetailModel through a safe call, so any null left here silently skips that
     * request.
     */
    init {
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
        this.orderDetailModel = orderDetailModel
    }

    //获取订单列表数据
    fun getOrderList(
        orderState: String,
        searchKeyword: String?,
        storeCode: String?,
        pageNum: Int,
        pageSize: Int,
        isShowLoading: Boolean = false
    ) {
        // The error and success paths hide loading under the same flag, so show and hide stay
        // paired when isShowLoading is false.
        if (isShowLoading) showLoading()
        // Each success lambda is typed on a concrete ResponseBean and cast to (Any) -> Unit to fit
        // the observer. The cast is unchecked, so the model's stream must really emit ResponseBean
        // values.
        mModel?.getOrderList(orderState, searchKeyword, storeCode, pageNum, pageSize)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(ErrorConsumerObserver({ errorCode, msg ->
                if (isShowLoading) hideLoading()
                // The message is reported first, and then the network stub is shown, so the user
                // sees both.
                fail(msg)
                // Network and timeout errors show the stub with the value 1, and every other error
                // code shows it with 0. What the two values look like is decided by the view.
                if (errorCode == BErrorType.TYPE_NETWORKERROR.code || errorCode == BErrorType.TYPE_TIMEOUTORERROR.code){
                    mRootView?.showNetWorkStub("", 1)
                }else{
                    mRootView?.showNetWorkStub("", 0)
                }
            }, ErrorConsumerObserver@{ t: ResponseBean<OrderListPageEntity> ->
                if (isActivityFinishing) return@ErrorConsumerObserver
                // Any response that arrives clears the stub first, even an unsuccessful one. The
                // else branch below then shows it again with 0.
                mRootView?.hideNetWorkStub()
                if (isShowLoading) hideLoading()
                if (t.success!!) {
                    // The page entity is passed through unchanged, and this presenter does no
                    // paging of its own.
                    mRootView?.onGetOrderListSuccess(t.data)
                } else {
                    fail(t.msg!!)
                    mRootView?.showNetWorkStub("", 0)
                }
            } as (t: Any) -> Unit))
    }

    //再次购买
    fun reOrder(orderCode: String) {
        showLoading()
        mModel?.reOrder(orderCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(ErrorConsumerObserver({ errorCode, msg ->
                hideLoading()
                fail(msg)
            }, { t: ResponseBean<Any> ->
                hideLoading()
                if (t.success!!) {
                    // Nothing from the response body reaches the view, only the notification.
                    mRootView?.onReOrderSuccess()
                } else {
                    fail(t.msg!!)
                }
            } as (t: Any) -> Unit))
    }

    //取消订单
    fun cancelOrder(orderCode: String, position: Int) {
        showLoading()
        mModel?.cancelOrder(orderCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(ErrorConsumerObserver({ errorCode, msg ->
                hideLoading()
                fail(msg)
            }, { t: ResponseBean<Any> ->
                hideLoading()
                if (t.success!!) {
                    // The caller's orderCode and position are echoed back without any check
                    // against the list contents.
                    mRootView?.onCancelOrderSuccess(orderCode,position)
                } else {
                    fail(t.msg!!)
                }
            } as (t: Any) -> Unit))
    }

    //删除订单
    fun deleteOrder(orderCode: String, position: Int) {
        showLoading()
        mModel?.deleteOrder(orderCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(ErrorConsumerObserver({ errorCode, msg ->
                hideLoading()
                fail(msg)
            }, { t: ResponseBean<Any> ->
                hideLoading()
                if (t.success!!) {
                    // Only the position is returned, not the order code.
                    mRootView?.onDeleteOrderSuccess(position)
                } else {
                    fail(t.msg!!)
                }
            } as (t: Any) -> Unit))
    }

    //检查订单是否可以售后
    fun checkOrderRefund(orderCode: String) {
        showLoading()
        mModel?.checkOrderRefund(orderCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(ErrorConsumerObserver({ errorCode, msg ->
                hideLoading()
                fail(msg)
            }, { t: ResponseBean<Any> ->
                hideLoading()
                if (t.success!!) {
                    mRootView?.onCheckOrderRefundSuccess(orderCode)
                } else {
                    // The codes -20001 and -20002 go to a dedicated view callback with the server
                    // message. Any other failing code falls back to the generic fail. For example,
                    // a response with code -20002 reaches onCheckOrderRefundFailed, while one with
                    // -1 reaches fail.
                    if (t.code == -20001 || t.code == -20002) {
                        mRootView?.onCheckOrderRefundFailed(t.msg!!)
                    } else {
                        fail(t.msg!!)
                    }
                }
            } as (t: Any) -> Unit))
    }

    //确认收货
    fun confirmReceipt(orderCode: String, position: Int) {
        showLoading()
        mModel?.confirmReceipt(orderCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(ErrorConsumerObserver({ errorCode, msg ->
                hideLoading()
                fail(msg)
            }, { t: ResponseBean<Any> ->
                hideLoading()
                if (t.success!!) {
                    // Like cancelOrder, this passes back both the code and the position the caller
                    // supplied.
                    mRootView?.onConfirmReceiptSuccess(orderCode, position)
                } else {
                    fail(t.msg!!)
                }
            } as (t: Any) -> Unit))
    }

    //获取订单详情
    fun getOrderDetail(orderCode: String, position: Int) {
        showLoading()
        // The detail entity is returned together with the caller's position, so one list row can
        // be tied to its fetched detail.
        orderDetailModel?.getOrderDetail(orderCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(ErrorConsumerObserver({ errorCode, msg ->
                hideLoading()
                fail(msg)
            }, { t: ResponseBean<OrderDetailPageEntity> ->
                hideLoading()
                if (t.success!!) {
                    mRootView?.onGetOrderDetailSuccess(t.data, position)
                } else {
                    fail(t.msg!!)
                }
            } as (t: Any) -> Unit))
    }


}
