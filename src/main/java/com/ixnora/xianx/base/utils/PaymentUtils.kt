/*
 * Starts payment for an order. pay with only an order code posts it to the cart service's payOrder
 * and passes a successful PaymentEntity to handle. The overload that already has a PaymentEntity
 * goes straight to handle and asks it to finish the activity. handle acts only on payWay 4. There,
 * payMethod 1 runs the Alipay PayTask off the main thread and routes by resultStatus, while
 * payMethod 2 shows an unsupported message. All network calls share one RepositoryManager built
 * from the default route URL.
 */
package com.ixnora.xianx.base.utils

import com.norterix.baselib.entity.networkbean.ResponseBean
import android.app.Activity

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.norterix.baselib.RouterConfig
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.net.cart.PaymentEntity
import com.norterix.baselib.net.cart.ShoppingCartService
import com.norterix.baselib.router.RouterUtils
import com.norterix.baselib.widget.dialog.MessageBox

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class PaymentUtils {
    companion object {
        /**
         * Created once with the companion and reused by every pay call.
         */
        private val mRetrofitManager =
            RepositoryManager(RouterConfig.getUrl("default"), Gson())

        /**
         * 按订单号获取支付信息后发起支付
         */
        fun pay(activity: Activity, orderCode: String) {
            // The request body is the JSON object {"orderCode": orderCode}, sent as UTF-8 JSON.
            val obj = JSONObject()
            obj.put("orderCode", orderCode)
            val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                obj.toString()
            )
            // The request runs on the io scheduler and results come back on the main thread so
            // MessageBox and handle can touch the UI. The error lambda shows the same network
            // message whatever code and msg it gets.
            mRetrofitManager.getService(ShoppingCartService::class.java)
                .payOrder(body)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    ErrorConsumerObserver<ResponseBean<PaymentEntity>>({ code, msg ->
                        MessageBox.failedMessage(AppUtils.getApp()!!, "网络错误，请检查网络", 0).show()
                    }, {
                        // Expects success and data to be set on every response. Passing false
                        // keeps the calling activity open after the payment result.
                        if (it.success!!) {
                            handle(activity, it.data!!, orderCode, false)
                        } else {
                            MessageBox.failedMessage(AppUtils.getApp()!!, it.msg!!, 0).show()
                        }
                    })
                )
        }

        /**
         * 支付接口已经返回 关闭activity
         */
        fun pay(activity: Activity, orderCode: String, paydata: PaymentEntity) {
            handle(activity, paydata, orderCode, true)
        }


        fun handle(
            activity: Activity,
            entity: PaymentEntity,
            ordercode: String,
            finishNextPage: Boolean
        ) {
            // Any payWay other than 4 shows the unsupported-type message. Inside 4, a payMethod
            // other than 1 or 2 does nothing.
            when (entity.payWay) {
                4 -> when (entity.payMethod) {
                    1 -> {
                        val func = ObservableOnSubscribe<Map<String, String>> {
                            // payV2 waits until the Alipay flow returns, so it runs on
                            // Schedulers.io. Its result map is emitted once and onComplete is
                            // never called.
                            val r = PayTask(activity).payV2(entity.payData, true)
                            it.onNext(r)
                        }
                        Observable.create(func)
                            .subscribeOn(Schedulers.io()) //线程调度器
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Map<String, String>> {
                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onNext(payResult: Map<String, String>) {
                                    // Example: resultStatus "9000" opens ordersuccess with the
                                    // order code. An empty map or any other status opens orderlist
                                    // with key_order_state "1".
                                    if (payResult.isEmpty() || payResult.getValue("resultStatus") != "9000") {
                                        RouterUtils().activity(activity).put("key_order_state", "1")
                                            .host("orderlist").scheme("xianx").exec()

                                    } else {
                                        RouterUtils().activity(activity).put("orderCode", ordercode)
                                            .host("ordersuccess").scheme("xianx")
                                            .exec()
                                    }
                                    // Only the overload that received payment data finishes the
                                    // activity, and it does so after the next page is launched.
                                    if (finishNextPage)
                                        activity.finish()
                                }

                                override fun onError(e: Throwable) {

                                }

                                override fun onComplete() {
                                }
                            })
                    }
                    2 -> {
                        MessageBox.failedMessage(AppUtils.getApp()!!, "暂不支持微信支付", 0).show()
                    }
                    else -> {
                    }
                }
                else -> {
                    MessageBox.failedMessage(AppUtils.getApp()!!, "不支持当前支付类型", 0).show()
                }
            }
        }

    }
}
