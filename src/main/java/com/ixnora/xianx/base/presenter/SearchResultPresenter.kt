/*
 * Runs a paged product search and reports either results or an error stub to the view. search
 * returns early with a prompt on an empty string. Otherwise it optionally shows loading and
 * subscribes to the model's search on an IO thread, bound to the view lifecycle and observed on
 * the main thread. Both callbacks capture isShowLoading, so hideLoading only runs when showLoading
 * did. Errors pick the stub type from the error code, and an unsuccessful reply always uses type
 * 0.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application
import com.ixnora.xianx.base.contract.SearchResultContract
import com.ixnora.xianx.base.entity.CategoryCommodityListBean
import com.ixnora.xianx.base.entity.SearchPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.BErrorType
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 搜索
 */
class SearchResultPresenter
constructor(
    view: SearchResultContract.IView,
    model: SearchResultContract.IModel,
    pageModel: SearchPageEntity,
    application: Application,
    repositoryManager: RepositoryManager
) : BasePresenter<SearchResultContract.IView, SearchResultContract.IModel, SearchPageEntity>(view) {

    init {
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
    }

    /**
     * 搜索
     */
    fun search(s: String, pageNum: Int, pageSize: Int, isShowLoading: Boolean = false) {
        // An empty query returns here, before any loading indicator or request.
        if (s.isEmpty()) {
            fail("请输入搜索内容")
            return
        }
        // isShowLoading defaults to false, so callers get no loading indicator unless they pass
        // true.
        if (isShowLoading) {
            showLoading()
        }
        mModel?.search(s, pageNum, pageSize)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                ErrorConsumerObserver<ResponseBean<CategoryCommodityListBean>>(
                    { errorCode, msg ->
                        if (isShowLoading) {
                            hideLoading()
                        }
                        fail(msg)
                        // Network and timeout error codes map to stub type 1. Any other error code
                        // maps to type 0, the same type shown below for an unsuccessful reply.
                        if (errorCode == BErrorType.TYPE_NETWORKERROR.code || errorCode == BErrorType.TYPE_TIMEOUTORERROR.code) {
                            mRootView?.showNetWorkStub("", 1)
                        } else {
                            mRootView?.showNetWorkStub("", 0)
                        }
                    },
                    { it ->
                        if (isShowLoading) {
                            hideLoading()
                        }
                        // A reply with success true passes its data to onSearchSuccess and touches
                        // no stub.
                        if (it.success!!) {
                            mRootView?.onSearchSuccess(it.data)
                        } else {
                            fail(it.msg!!)
                            mRootView?.showNetWorkStub("", 0)
                        }
                    }
                ))

    }
}
