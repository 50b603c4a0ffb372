/*
 * Requests suggestion words for a search string and hands them to the view. searchLenovo rejects
 * an empty string up front. Otherwise it shows loading and subscribes to the model call on an IO
 * thread, bound to the view lifecycle and observed on the main thread. Both callbacks hide
 * loading. Only a reply with success true reaches onSearchLenovoSuccess, while transport errors
 * and unsuccessful replies go to fail with their message.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application
import com.ixnora.xianx.base.contract.SearchContract
import com.ixnora.xianx.base.entity.SearchLenovoResultBean
import com.ixnora.xianx.base.entity.SearchPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 搜索
 */
class SearchPresenter
constructor(
    view: SearchContract.IView,
    model: SearchContract.IModel,
    pageModel: SearchPageEntity,
    application: Application,
    repositoryManager: RepositoryManager
) : BasePresenter<SearchContract.IView, SearchContract.IModel, SearchPageEntity>(view) {

    init {
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
    }

    /**
     * 搜索联想词
     */
    fun searchLenovo(s: String) {
        // Empty input returns before showLoading, so no request is sent and no loading indicator
        // is left showing.
        if (s.isEmpty()) {
            fail("请输入搜索内容")
            return
        }
        showLoading()
        mModel?.searchLenovo(s)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                ErrorConsumerObserver<ResponseBean<SearchLenovoResultBean>>(
                    { errorCode, msg ->
                        hideLoading()
                        // Only the message is passed on here; errorCode is not used by this
                        // handler.
                        fail(msg)
                    },
                    { it ->
                        hideLoading()
                        // A false success flag reports the server's message instead of updating
                        // the suggestions.
                        if (it.success!!) {
                            mRootView?.onSearchLenovoSuccess(it.data)
                        } else {
                            fail(it.msg!!)
                        }
                    }
                ))

    }
}
