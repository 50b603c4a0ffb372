/*
 * Sends the shopping-cart requests (add an item, change a quantity, fetch the cart summary) as
 * JSON bodies through one shared service client. Each call runs on the IO scheduler and delivers
 * its result on the Android main thread. The result goes to a CartCallBack: onSuccess when the
 * response's success flag is true, and onFailed on a transport error or a false flag. Server
 * failure text is shown to the user, and a quantity edit also broadcasts the new totals over
 * EventBus.
 */
package com.norterix.baselib.net.cart

import android.widget.Toast
import com.google.gson.Gson
import com.norterix.baselib.RouterConfig
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.entity.networkbean.ResponseBean
import com.norterix.baselib.model.CartNumChangeEvent
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.widget.dialog.MessageBox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * The private constructor means no instances are made; callers use only the companion functions.
 */
class ShoppingCartNetUtils private constructor() {

  companion object {
    private val gson = Gson()
    /**
     * Built once with the "default" URL from RouterConfig and shared by all three calls.
     */
    private val mRetrofitManager =
        RepositoryManager(RouterConfig.getUrl("default"), gson)

    /**
     * 添加商品
     * @param num
     * @param commodityCode
     * @param callBack
     */
    @Throws(JSONException::class)
    fun addCommodityToCart(num: Int, commodityCode: String, callBack: CartCallBack) {
      // For example, num 2 and code "A1" produce a body holding "commodityCode":"A1" and
      // "commodityAmount":2.
      val tempJson = JSONObject()
      tempJson.put("commodityCode", commodityCode)
      tempJson.put("commodityAmount", num)
      val body =
          RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tempJson.toString())
      // Because of the safe calls, a null result from the service method means nothing subscribes
      // and callBack is never invoked.
      mRetrofitManager.getService(ShoppingCartService::class.java)
          .addCommodityToCart(body)
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribe(ErrorConsumerObserver({ _, _ ->
            callBack.onFailed()
          }) {
            if (it.success!!){
              callBack.onSuccess(it)
            }else{
              // The server's message is shown only for a false success flag; the error path above
              // calls onFailed without showing anything.
              MessageBox.failedMessage(AppUtils.app,it.msg!!, 0).show()
              callBack.onFailed()
            }
          })
    }

    /**
     * 编辑商品数量
     * @param num
     * @param commodityCode
     * @param callBack
     */
    fun editCommodityNumber(num: Int, commodityCode: String, operationType: Int, cartBrief: Int,
        callBack: CartCallBack) {
      val tempJson = JSONObject()
      tempJson.put("commodityCode", commodityCode)
      // This endpoint takes the quantity under "num", not "commodityAmount" as in the add call.
      tempJson.put("num", num)
      tempJson.put("operationType", operationType)
      tempJson.put("cartBrief", cartBrief)
      val body =
          RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tempJson.toString())

      mRetrofitManager.getService(ShoppingCartService::class.java)
          .editCommodityNumber(body)
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribe(ErrorConsumerObserver({ _, tag ->
            if (tag.isNotEmpty()){
              // The error tag is toasted only when it is non-empty, but onFailed runs in both
              // cases.
              Toast.makeText(AppUtils.app.applicationContext, tag, Toast.LENGTH_SHORT).show()
            }
            callBack.onFailed()
          }) {
            if (it.success!!){
              callBack.onSuccess(it)
              // onSuccess runs before this check, so listeners see the response even when no cart
              // summary comes back; CartNumChangeEvent is posted only when one with both totals does.
              if (it.data!!.cartBrief?.showTotalPrice != null &&
                  it.data!!.cartBrief?.totalSumAmount != null) {
                EventBus.getDefault().post(
                    CartNumChangeEvent(it.data?.cartBrief?.showTotalPrice!!,
                        it.data?.cartBrief?.totalSumAmount!!))
              }
            }else{
              MessageBox.failedMessage(AppUtils.app,it.msg!!, 0).show()
              callBack.onFailed()
            }
          })
    }


    fun getCartBrief(callBack: CartCallBack) {
      // The summary request carries an empty JSON object as its body.
      val body =
          RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}")
      // Unlike the other two calls, this chain uses plain calls rather than safe calls.
      mRetrofitManager.getService(ShoppingCartService::class.java)
          .getCartBrief(body)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(ErrorConsumerObserver({ _, _ ->
            callBack.onFailed()
          }) {
            if (it.success!!){
              // Passes only the response's data to the callback, and a false flag fails silently
              // with no message.
              callBack.onSuccess(it.data)
            }else{
              callBack.onFailed()
            }
          })


    }
  }
}
