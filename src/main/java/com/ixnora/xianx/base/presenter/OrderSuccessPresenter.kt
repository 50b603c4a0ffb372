/*
 * Loads the result of a placed order for the success screen and hands it to the view. The request
 * runs on the IO scheduler, is bound to the view's lifecycle and is delivered on the main thread.
 * Loading is hidden before either outcome is handled.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.OrderSuccessContract
import com.ixnora.xianx.base.entity.OrderPayResultEntity
import com.ixnora.xianx.base.entity.OrderSuccessPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderSuccessPresenter : BasePresenter<OrderSuccessContract.IView,OrderSuccessContract.IModel,OrderSuccessPageEntity>{

    constructor(view: OrderSuccessContract.IView, model: OrderSuccessContract.IModel, pageModel: OrderSuccessPageEntity,
                 application: Application,
                 repositoryManager: RepositoryManager) : super(view){
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
    }

    /**
     * ordercode goes unchanged to the model. The view must be a non-null BaseView for the
     * lifecycle cast.
     */
    fun getOrderSuccessInfo(ordercode:String) {
        showLoading()
        this.mModel?.getOrderSuccessInfo(ordercode)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver<ResponseBean<OrderPayResultEntity>>({ code: Int, s: String ->
                    hideLoading()
                    // A transport error shows the stub with 0 and then reports the message. A
                    // response with success false reports first and then shows the stub with 1.
                    mRootView?.showNetWorkStub("", 0)
                    fail(s)
                }) {
                    hideLoading()
                    if(it.success!!){
                        // data is force-unwrapped, so a successful response without data throws
                        // here instead of reaching initData.
                        mRootView?.initData(it.data!!)
                    }else{
                        fail(it.msg!!)
                        mRootView?.showNetWorkStub("", 1)
                    }
                })
    }

}
