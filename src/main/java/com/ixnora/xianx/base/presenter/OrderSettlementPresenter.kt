/*
 * Drives the order settlement screen. It loads the settlement data and the available payment
 * methods, and it submits the order. Each request shows loading, runs the model call on the IO
 * scheduler and is bound to the view's lifecycle. Results return on the main thread, where loading
 * is hidden first. A transport error and a response with success false both end in fail(message),
 * and only successful data reaches the view. After an order is created, the response decides
 * between the success page, paying at once and the checkout page.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.OrderSettlementContract
import com.ixnora.xianx.base.entity.OrderInfoEntity
import com.ixnora.xianx.base.entity.OrderSettlementEntity
import com.ixnora.xianx.base.entity.OrderSettlementPageEntity
import com.ixnora.xianx.base.entity.PaymentMethodEntity
import com.ixnora.xianx.base.utils.PaymentUtils
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.router.RouterUtils
import com.norterix.baselib.utils.RxLifeCycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class OrderSettlementPresenter : BasePresenter<OrderSettlementContract.IView,OrderSettlementContract.IModel,OrderSettlementPageEntity>{

    /**
     * Besides giving the view to the base class, this stores the model, page model, application
     * and repository manager in the inherited fields that the request methods read.
     */
    constructor(view: OrderSettlementContract.IView, model: OrderSettlementContract.IModel, pageModel: OrderSettlementPageEntity,
                 application: Application,
                 repositoryManager: RepositoryManager) : super(view){
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
    }

    fun getOrder() {
        showLoading()
        // mRootView must be a non-null BaseView, because the cast for lifecycle binding runs while
        // the chain is built.
        this.mModel?.getOrder()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver<ResponseBean<OrderSettlementEntity>>({ code: Int, s: String ->
                    hideLoading()
                    // A transport error shows the stub with 0. A response with success false shows
                    // it with 1, so the view can tell the two outcomes apart.
                    mRootView?.showNetWorkStub("", 0)
                    fail(s)
                }) {
                    hideLoading()
                    // success and msg are unwrapped with !!, so every response must carry them.
                    if(it.success!!){
                        mRootView?.hideNetWorkStub()
                        mRootView?.initData(it?.data)
                    }else{
                        mRootView?.showNetWorkStub("", 1)
                        fail(it.msg!!)
                    }
                })
    }

    fun createOrder(mark:String,paymentMethods:Int) {
        showLoading()
        this.mModel?.createOrder(mark, paymentMethods)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver<ResponseBean<OrderInfoEntity>>({ code: Int, s: String ->
                    hideLoading()
                    fail(s)
                }) {
                    hideLoading()
                    if(it.success!!){
                        //支付方式为 -10 时不发起支付，直接跳转下单成功页
                        if(-10 == paymentMethods){
                            RouterUtils().activity(mRootView!!.getMyActivity()).put("orderCode",it.data!!.orderCodes!!).host("ordersuccess").scheme("xianx").exec()
                            mRootView!!.getMyActivity().finish()
                        }else if(it.data!!.isOrderSplited?.toInt() == 0){
                            PaymentUtils.pay(mRootView!!.getMyActivity(),it.data!!.orderCodes!!,it.data!!.payOrder)
                        }else{
                            // A split order, for example isOrderSplited 1, goes to the checkout
                            // page with its order codes, and this activity is closed so the user
                            // cannot return to settlement.
                            RouterUtils().activity(mRootView!!.getMyActivity()).put("orderCode",it.data!!.orderCodes!!).host("ordercheckout").scheme("xianx").exec()
                            mRootView!!.getMyActivity().finish()
                        }
                    }else{
                        fail(it.msg!!)
                    }
                })
    }

    fun getPaymentMethods() {
        showLoading()
        this.mModel?.getPaymentMethods()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver<ResponseBean<ArrayList<PaymentMethodEntity>>>({ code: Int, s: String ->
                    hideLoading()
                    fail(s)
                }) {
                    hideLoading()
                    if(it.success!!){
                        // data is force-unwrapped but passed as is, so an empty list still reaches
                        // initPayment.
                        mRootView?.initPayment(data = it.data!!)
                    }else{
                        fail(it.msg!!)
                    }
                })
    }

}
