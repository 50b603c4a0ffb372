/*
 * Loads one page of account stores through the model and passes the resulting store list to the
 * view, or passes an error message to fail. getAccountStore runs the model's request on an IO
 * thread, binds the stream to the view's lifecycle, and delivers results on the main thread, where
 * both callbacks hide the loading indicator before doing anything else.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.OrderListContract
import com.ixnora.xianx.base.entity.TemplatePageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.businessbean.AccountStoreListBean
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * desc P层
 */
class OrderListPresenter constructor(view: OrderListContract.IView, model: OrderListContract.IModel, pageModel: TemplatePageEntity, application: Application, repositoryManager: RepositoryManager) : BasePresenter<OrderListContract.IView, OrderListContract.IModel, TemplatePageEntity>(view){
    /**
     * Stores the constructor arguments in the base presenter's fields, which getAccountStore reads
     * later.
     */
    init {
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
    }

    fun getAccountStore(pageIndex: Int, pageSize: Int){
        showLoading()
        // mRootView must be a BaseView for the lifecycle cast to succeed; observeOn moves both
        // callbacks onto the main thread so they can update the view directly.
        mModel?.getAccountStore(pageIndex, pageSize)?.subscribeOn(Schedulers.io())//转切换到io线程进行网络请求
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(ErrorConsumerObserver({code: Int, msg: String ->
                    hideLoading()
                    fail(msg)
                }, {t: ResponseBean<AccountStoreListBean> ->
                    hideLoading()
                    // A successful response must also have a non-null data body; if it does not,
                    // its msg is reported through fail, the same as a failed response.
                    when(t.success!!){
                        true -> {
                            val resBuilder = t.data
                            if(resBuilder != null){
                                mRootView!!.getStoreListSuccess(resBuilder.storeList)
                            }else{
                                fail(t.msg!!)
                            }
                        }
                        false -> {
                            fail(t.msg!!)
                        }
                    }
                }))
    }
}
