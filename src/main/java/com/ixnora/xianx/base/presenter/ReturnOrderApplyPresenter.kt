/*
 * Loads the refund details for an order and submits a return-order request. Each is a model call
 * that runs on the IO scheduler, is bound to the view's lifecycle and is delivered on the main
 * thread. Both calls show a loading indicator first and hide it in both the error and the response
 * callback. Transport errors and responses whose success flag is false both go to fail. Refund
 * details go back through the view contract, while a created return order is handed to the
 * activity returned by getStoreActivity, so that result is dropped when the view is not a
 * BaseActivity.
 */
package com.ixnora.xianx.base.presenter

import com.norterix.baselib.entity.networkbean.ResponseBean
import android.app.Application
import com.ixnora.xianx.base.contract.ReturnOrderApplyContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.entity.ReturnApplyInfoPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderApplyPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderSuccessPageEntity
import com.ixnora.xianx.base.view.activity.ReturnOrderApplyActivity
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReturnOrderApplyPresenter(
    view: ReturnOrderApplyContract.IView,
    model: ReturnOrderApplyContract.IModel,
    pageModel: GlobalPageEntity,
    application: Application,
    repositoryManager: RepositoryManager
) :
    BasePresenter<ReturnOrderApplyContract.IView, ReturnOrderApplyContract.IModel, GlobalPageEntity>(view) {
    /**
     * The base constructor receives only the view, so the model, page model, application and
     * repository manager are assigned here; a null mModel makes the request methods below issue no
     * request.
     */
    init {
        this.mRootView = view
        this.mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }

    /**
     * The order code is passed to the model unchanged, and a successful response's data goes to
     * onGetReturnOrderApplySuccess.
     */
    fun getRefundInfo(orderCode: String) {
        showLoading()
        mModel?.getRefundInfo(orderCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                ErrorConsumerObserver<ResponseBean<ReturnApplyInfoPageEntity>>(
                    { code, errorMsg ->
                        hideLoading()
                        // Only the error message is used; the error code is ignored.
                        fail(errorMsg)
                    },
                    {
                        hideLoading()
                        // The success flag is force-unwrapped, so a response without it throws; on
                        // failure the message is force-unwrapped the same way.
                        if (it.success!!) {
                            mRootView?.onGetReturnOrderApplySuccess(it.data)
                        } else {
                            fail(it.msg!!)
                        }
                    })
            )
    }

    /**
     * The whole page entity is sent to the model as the request for the new return order.
     */
    fun createReturnOrder(returnOrderApplyPageEntity: ReturnOrderApplyPageEntity) {
        showLoading()
        mModel?.createReturnOrder(returnOrderApplyPageEntity)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                ErrorConsumerObserver<ResponseBean<ReturnOrderSuccessPageEntity>>(
                    { code, errorMsg ->
                        hideLoading()
                        fail(errorMsg)
                    },
                    {
                        hideLoading()
                        if (it.success!!) {
                            // Unlike the refund lookup, this result bypasses the contract and
                            // calls the activity directly.
                            getStoreActivity()?.applyReturnOrderSuccess(it.data)
                        } else {
                            fail(it.msg!!)
                        }
                    }
                )
            )
    }


    /**
     * This returns the view cast to ReturnOrderApplyActivity when it is a BaseActivity, and null
     * for any other view.
     */
    fun getStoreActivity(): ReturnOrderApplyActivity? {
        return if (mRootView is BaseActivity<*>) {
            (mRootView!! as BaseActivity<*>) as ReturnOrderApplyActivity
        } else {
            null
        }
    }
}
