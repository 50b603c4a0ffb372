/*
 * Fetches one page of return orders through the model and routes the outcome to the view. The init
 * block fills the inherited presenter fields. getReturnOrderList then runs the model request on an
 * IO thread, binds it to the view's lifecycle and delivers the result on the main thread. Each
 * callback hides the loading indicator first. It then either hides the network stub and passes the
 * data on, or shows a stub and reports the failure. Stub calls go through getReturnOrderFragment,
 * which yields null unless the view is a fragment.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application
import com.ixnora.xianx.base.contract.ReturnOrderFragmentContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderListPageEntity
import com.ixnora.xianx.base.view.fragment.ReturnOrderFragment
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReturnOrderFragmentPresenter
constructor(
    view: ReturnOrderFragmentContract.IView,
    model: ReturnOrderFragmentContract.IModel,
    pageModel: GlobalPageEntity,
    application: Application,
    repositoryManager: RepositoryManager
) : BasePresenter<ReturnOrderFragmentContract.IView, ReturnOrderFragmentContract.IModel, GlobalPageEntity>(view) {

    // The request method reads mModel and mRootView, so they are assigned here from the
    // constructor arguments before any call.
    init {
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
    }

    fun getReturnOrderList(orderCode: String, searchKeyword: String, queryType: Int, pageNum: Int) {
        showLoading()
        // page size is fixed at 10
        mModel?.getReturnOrderList(orderCode, searchKeyword, queryType, pageNum, 10)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                    ErrorConsumerObserver<ResponseBean<ReturnOrderListPageEntity>>(
                    { errorCode, msg ->
                        hideLoading()
                        // A transport error shows stub type 0 with a network-error text. A server
                        // reply whose success flag is false shows type 1 instead.
                        getReturnOrderFragment()?.showNetWorkStub("网络错误，请重新刷新页面", 0)
                        fail(msg)
                        mRootView?.onGetOrderListFailed()
                    },
                    { it ->
                        hideLoading()
                        // The success flag alone picks the path: true hides the stub and hands
                        // data to the view, false reports the server message.
                        if (it.success!!) {
                            getReturnOrderFragment()?.hideNetWorkStub()
                            mRootView?.onGetOrderListSuccess(it.data)
                        } else {
                            getReturnOrderFragment()?.showNetWorkStub("页面出错啦", 1)
                            fail(it.msg!!)
                            mRootView?.onGetOrderListFailed()
                        }
                    }
            ))
    }

    // Returns the view cast to ReturnOrderFragment only when it is a BaseFragment, otherwise null,
    // so the stub calls above do nothing for other views.
    fun getReturnOrderFragment(): ReturnOrderFragment? {
        if (mRootView is BaseFragment<*>){
            return mRootView as ReturnOrderFragment
        }
        return null
    }


}
