/*
 * Runs the main screen's requests. The analytics setting is fetched and stored in
 * ApplicationRuntime.aliyun for app-wide use. A mock request only logs its result. The cart
 * summary does not go to the view but is posted on the default EventBus as a CartNumChangeEvent.
 * The init block must fill the base fields before any call.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application
import android.util.Log
import com.ixnora.xianx.base.contract.MainContract
import com.ixnora.xianx.base.entity.MainPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.core.ApplicationRuntime
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.model.CartNumChangeEvent
import com.norterix.baselib.net.DisposableBase
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.net.cart.CartBriefEntity
import com.norterix.baselib.net.cart.CartCallBack
import com.norterix.baselib.net.cart.ShoppingCartNetUtils
import com.norterix.baselib.utils.RxLifeCycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

open class MainPresenter(view:MainContract.IView,model:MainContract.IModel,pageModel:MainPageEntity,application:Application,repositoryManager:RepositoryManager):BasePresenter<MainContract.IView, MainContract.IModel,MainPageEntity>(
    view) {

    init {
        mRootView=view
        mModel=model
        mPageModel=pageModel
        mApplication=application
        mRepositoryManager=repositoryManager
    }

    /**
     * 获取阿里云统计标志符
     */
    fun getAppSettingInfo() {
        // Both paths call hideLoading first, so the indicator clears on success and on failure.
        mModel?.getAppSettingInfo()?.subscribeOn(Schedulers.io())?.compose(
            RxLifeCycleUtils.bindToLifecycle(
                mRootView as BaseView
            )
        )?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe(
            ErrorConsumerObserver<ResponseBean<AliYunWebTrackingEntity>>(
                { errorCode, errorMsg ->
                    hideLoading()
                    // Transport failures report errorMsg, and server-side failures report the
                    // response msg.
                    fail(errorMsg)
                }, {
                    hideLoading()
                    val success = it.success ?: throw NullPointerException()
                    if (success) {
                        // When success is true the stored value is replaced even if data is null.
                        ApplicationRuntime.aliyun = it.data
                    } else {
                        fail(it.msg ?: throw NullPointerException())
                    }
                })
        )
    }

    /**
     * Mock测试
     */
    fun mockData() {
        // The !! throws if mModel is null. This chain uses registerLifeCycleSupervisor under the
        // key "mockData" in place of bindToLifecycle, so mRootView must be a DisposableBase or the
        // cast throws. Both callbacks log on the main thread.
        mModel!!.mockData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ErrorConsumerObserver<String>({ _, b ->
            Log.d("mockDataTest", b)
        }, {
            Log.d("mockDataTest", it)
        }).registerLifeCycleSupervisor(
            "mockData",
            mRootView as DisposableBase
        ))
    }

    /**
     * 获取购物车数量
     */
    fun getCartNum(){
        // This request is not tied to the view's lifecycle, and its results reach any EventBus
        // subscriber.
        ShoppingCartNetUtils.getCartBrief(object : CartCallBack {
            override fun onSuccess(data: Any?) {
                if(data is CartBriefEntity){
                    // Null fields fall back to zero: showTotalPrice null and totalSumAmount 3.5
                    // give CartNumChangeEvent(0, 3.5f). Data of any other type posts nothing.
                    EventBus.getDefault().post(CartNumChangeEvent(data.showTotalPrice?:0,data.totalSumAmount?:0f))
                }
            }

            override fun onFailed() {
                // On failure an event with default arguments is still posted, so subscribers get a
                // notice either way.
                EventBus.getDefault().post(CartNumChangeEvent())
            }

        })
    }
}
