/*
 * Fetches a page of account stores for the search result view, using the same flow as
 * OrderListPresenter: show loading, run the request on an IO thread, bind to the view's lifecycle,
 * then handle the reply on the main thread. Every callback path hides loading first, then passes
 * either the store list to getStoreListSuccess or a message to fail.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.OrderSearchResultContract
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

import org.json.JSONException

/**
 * desc P层
 */
class OrderSearchResultPresenter constructor(view: OrderSearchResultContract.IView, model: OrderSearchResultContract.IModel, pageModel: TemplatePageEntity, application: Application, repositoryManager: RepositoryManager) : BasePresenter<OrderSearchResultContract.IView, OrderSearchResultContract.IModel, TemplatePageEntity>(view){
    /**
     * Fills the inherited presenter fields from the injected arguments before any request is made.
     */
    init {
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
    }

    @Throws(JSONException::class)
    fun getAccountStore(pageIndex: Int, pageSize: Int) {
        showLoading()
        mModel?.getAccountStore(pageIndex, pageSize)?.subscribeOn(Schedulers.io())//转切换到io线程进行网络请求
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(ErrorConsumerObserver({code: Int, msg: String ->
                    hideLoading()
                    // Network or transport errors arrive here with a code and a message, and only
                    // the message is shown.
                    fail(msg)
                }, {t: ResponseBean<AccountStoreListBean> ->
                    hideLoading()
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
