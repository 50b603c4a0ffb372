/*
 * Drives the shopping cart screen by sending each cart action to the model and reporting the
 * outcome back to the view. Every model call follows the same route: the loading indicator is
 * shown, the request runs on the io scheduler, it is bound to the view's lifecycle, and its result
 * is handled on the main thread by an ErrorConsumerObserver that takes an error lambda and a
 * success lambda. A successful change makes the view reload the cart through refreshCart(true),
 * while getCart passes the loaded data to initData. The presenter also keeps the edit flag and the
 * list of codes chosen for deletion.
 */
package com.ixnora.xianx.base.presenter

import android.app.Activity
import android.app.Application
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.contract.ShoppingCartContract
import com.ixnora.xianx.base.entity.ShoppingCartPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.net.cart.CartCallBack
import com.norterix.baselib.net.cart.ShoppingCartNetUtils
import com.norterix.baselib.router.RouterUtils
import com.norterix.baselib.utils.RxLifeCycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShoppingCartPresenter (view: ShoppingCartContract.IView,
                             model: ShoppingCartContract.IModel,
                             pageModel: ShoppingCartPageEntity,
                             application: Application,
                             repositoryManager: RepositoryManager) :
        BasePresenter<ShoppingCartContract.IView, ShoppingCartContract.IModel, ShoppingCartPageEntity>(view) {

    /**
     * 是否是编辑状态
     */
     var isEditMode = false

    /**
     * 删除的购物车商品编号列表
     */
     var deleteCarts:ArrayList<String> = ArrayList()

    /**
     * The base presenter fields are set here. Every method below reads mModel and mRootView, and
     * each one casts mRootView to BaseView.
     */
    init {
        this.mRootView = view
        this.mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }

    /**
     * 获取购物车信息
     */
    fun getCart(isShowLoading:Boolean){
        // The indicator is shown only when the caller asks for it, but hideLoading is called in
        // both callbacks either way.
        if(isShowLoading){
            showLoading()
        }
        // The subscription is disposed along with the view's lifecycle, and both callbacks run on
        // the main thread, so the view is only touched from that thread.
        mModel?.getCart()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver(
                        { _, _ ->
                            hideLoading()
                            // For a request error, initData gets null data, the localized network
                            // error text and the flag 0. Both success-path calls pass 1, so the
                            // third argument tells a failed request apart from a server reply.
                            mRootView!!.initData(null,getActivity()!!.getString(R.string.net_error),0)
                            mRootView?.refreshFinish()
                        },
                        {
                            hideLoading()
                            mRootView?.refreshFinish()
                            // A null msg is passed to the view as an empty string.
                            if(it.success!!) {
                                // The network stub is hidden only when the reply reports success.
                                // An unsuccessful reply still reaches initData, with null data and
                                // the flag 1.
                                mRootView!!.hideNetWorkStub()
                                mRootView!!.initData(it.data,if(it.msg==null)"" else it.msg!!,1)
                            } else {
                                mRootView!!.initData(null,if(it.msg==null)"" else it.msg!!,1)
                            }
                        })
                )
    }

    /**
     * 修改单个购物车商品选中状态
     */
    fun checkSingleCart(commoditycode:String,checkType:Int){
        showLoading()
        // The error callback only hides the indicator and shows no message. A successful reply
        // reloads the whole cart instead of changing the item locally.
        mModel?.checkSingleCart(commoditycode,checkType)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver(
                        { _, _ ->
                            hideLoading()
                        },
                        {
                            hideLoading()
                            if(it.success!!) {
                                mRootView?.refreshCart(true)
                            }else{
                                fail(it.msg!!)
                            }
                        })
                )
    }

    /**
     * 修改所有商品的选中状态
     */
    fun checkAllCart(checkType:Int){
        showLoading()
        mModel?.checkAllCart(checkType)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver(
                        { _, msg ->
                            hideLoading()
                            // Both failure paths call updateSelectAllViewState with the requested
                            // checkType before showing the message.
                            mRootView?.updateSelectAllViewState(checkType)
                            fail(msg)
                        },
                        {
                            hideLoading()
                            if(it.success!!) {
                                mRootView?.refreshCart(true)
                            }else{
                                mRootView?.updateSelectAllViewState(checkType)
                                fail(it.msg!!)
                            }
                        })
                )
    }

    /**
     * 清除失效商品
     */
    fun clearInvalidationGoods(){
        showLoading()
         mModel?.clearInvalidationGoods()
                 ?.subscribeOn(Schedulers.io())
                 ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                 ?.observeOn(AndroidSchedulers.mainThread())
                 ?.subscribe(ErrorConsumerObserver(
                         { _, msg ->
                            hideLoading()
                            fail(msg)
                         },
                         {
                            hideLoading()
                            if(it.success!!) {
                                mRootView?.refreshCart(true)
                            }else{
                                // Unlike the other actions, this one shows a failure message only
                                // when the reply carries one.
                                if(it.msg!=null)
                                    fail(it.msg!!)
                                }
                        })
                 )
    }

    /**
     * 点击结算
     */
    fun checkSettlement(){
        showLoading()
        mModel?.checkSettlement()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver(
                        { _, msg ->
                            hideLoading()
                            fail(msg)
                        },
                        {
                            hideLoading()
                            if(it.success!!) {
                                // On success the app opens the route with scheme xianx and host
                                // ordersettlement, started from the view's activity.
                                RouterUtils().activity(getActivity()!!).host("ordersettlement").scheme("xianx").exec()
                            }else{
                                fail(it.msg!!)
                            }
                        })
                )
    }


    /**
     * 清除购物车中的商品
     */
    fun deleteCartBatch(list:ArrayList<String>){
        showLoading()
        // The given codes are sent as they are. deleteCarts is not cleared here, even after a
        // successful delete.
        mModel?.deleteCartBatch(list)
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver(
                        { _, msg ->
                            hideLoading()
                            fail(msg)
                        },
                        {
                            hideLoading()
                            if(it.success!!) {
                                mRootView?.refreshCart(true)
                            }else{
                                fail(it.msg!!)
                            }
                        })
                )
    }

    /**
     * 修改购物车中的商品数量
     */
    fun editCart(commodityCode: String,num:Int,operationType:Int){
        // This change goes through ShoppingCartNetUtils instead of mModel, so no loading indicator
        // is shown and the request is not bound to the view's lifecycle.
        ShoppingCartNetUtils.editCommodityNumber(num, commodityCode, operationType, 0
                , object : CartCallBack {
            override fun onSuccess(data: Any?) {
                mRootView?.refreshCart(true)
            }

            // A failure is ignored: the cart is not refreshed and no message is shown.
            override fun onFailed() {
            }
        })
    }


    /**
     * 点击删除时，筛选要删除的商品编号
     */
    fun putDeleteCarts(check: Boolean, comoditycode: String) {
        // deleteCarts is a list, not a set. Checking the same code twice stores it twice, and one
        // uncheck removes only one copy. For example, checking A, then B, then A again gives a
        // size of 3.
        if(check){
            deleteCarts.add(comoditycode)
        }else{
            deleteCarts.remove(comoditycode)
        }
        // The view gets the number of selected codes here, while checkAllCart passes a checkType
        // to the same method.
        mRootView?.updateSelectAllViewState(deleteCarts.size)
    }

    /**
     * Returns null when no view is attached. getCart and checkSettlement force the result with !!.
     */
    fun getActivity():Activity?{
        return mRootView?.getMyActivity()
    }
}
