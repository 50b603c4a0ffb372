/*
 * Declares the backend calls as a Retrofit interface for which Retrofit generates the
 * implementation. Each POST method names an endpoint path from Api.kt and takes a prebuilt okhttp
 * RequestBody as the whole request body. It returns an RxJava Observable of the reply, decoded
 * into a ResponseBean that wraps a screen-specific entity. The interface holds no state, so every
 * piece of data a later call needs, such as an order identifier from createOrder, has to be
 * carried by the caller into the next body it builds. Retrofit's RxJava observables are cold, so a
 * request is only sent when a caller subscribes.
 */
package com.ixnora.xianx.base.api

import com.ixnora.xianx.base.entity.AppVersionData
import com.ixnora.xianx.base.entity.CartEntity
import com.ixnora.xianx.base.entity.CategoryCommodityListBean
import com.ixnora.xianx.base.entity.CategoryDTOListBean
import com.ixnora.xianx.base.entity.CommodityDetail
import com.ixnora.xianx.base.entity.DefaultHotlineBean
import com.ixnora.xianx.base.entity.LoginResultBean
import com.ixnora.xianx.base.entity.MineEntity
import com.ixnora.xianx.base.entity.OrderDetailPageEntity
import com.ixnora.xianx.base.entity.OrderInfoEntity
import com.ixnora.xianx.base.entity.OrderListPageEntity
import com.ixnora.xianx.base.entity.OrderPayResultEntity
import com.ixnora.xianx.base.entity.OrderSettlementEntity
import com.ixnora.xianx.base.entity.PasswordSMSEntity
import com.ixnora.xianx.base.entity.PasswordTypeEntity
import com.ixnora.xianx.base.entity.PayInfoEntity
import com.ixnora.xianx.base.entity.PaymentMethodEntity
import com.ixnora.xianx.base.entity.ReturnApplyInfoPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderListPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderSuccessPageEntity
import com.ixnora.xianx.base.entity.SearchLenovoResultBean
import com.ixnora.xianx.base.entity.VersionInfoEntity
import com.norterix.baselib.entity.businessbean.AccountStoreListBean
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * 获取商品列表
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_GET_COMMODITY_LIST)
    fun getCommodityList(@Body body: RequestBody): Observable<ResponseBean<CategoryCommodityListBean>>

    /**
     * 修改密码
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_CHNGPSSVRFCODE)
    fun changePasswordVRCODE(@Body body: RequestBody): Observable<ResponseBean<PasswordSMSEntity>>

    /**
     * 确认修改密码
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_CHNGPASS)
    fun changePassword(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * 检查原密码
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_CHCKPSSWRD)
    fun checkPassword(@Body body: RequestBody): Observable<ResponseBean<PasswordTypeEntity>>


    //获取版本更新信息

    @Headers("Accept:application/json;")
    @POST(APICODE_APP_APPVERSION)
    fun getAppVersion(@Body body: RequestBody): Observable<ResponseBean<VersionInfoEntity>>

    /**
     * 搜索联想
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_SEARCH_LENOVO)
    fun searchLenovo(@Body body: RequestBody): Observable<ResponseBean<SearchLenovoResultBean>>

    /**
     * 搜索结果
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_SEARCH_RESULT)
    fun search(@Body body: RequestBody): Observable<ResponseBean<CategoryCommodityListBean>>

    /**
     * 获取当前app配置info
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_APP_SETTINGINFO)
    fun getAppSettingInfo(@Body body: RequestBody): Observable<ResponseBean<AliYunWebTrackingEntity>>

    /**
     * 获取所有门店列表
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_STORE_LIST)
    fun getStoreList(@Body body: RequestBody): Observable<ResponseBean<AccountStoreListBean>>

    //获取所有门店列表

    @Headers("Accept:application/json;")
    @POST(APICODE_GET_ACCOUNT_STORE)
    fun getAccountStore(@Body body: RequestBody): Observable<ResponseBean<AccountStoreListBean>>

    /**
     * 上报埋点
     */
    @GET("/logstores/{logstore}/track")
    fun sendALiYunLog(@Path("logstore") logstore: String, @QueryMap params: Map<String, String>): Observable<Any>

    /**
     * 账户 start
     */
    //版本更新信息接口
    @Headers("Accept:application/json;")
    @POST(APICODE_GET_APP_VERSION)
    fun getVersionInfo(@Body body: RequestBody): Observable<ResponseBean<AppVersionData>>

    //启动时的版本信息
    @Headers("Accept:application/json;")
    @POST(APICODE_GET_APP_VERSION)
    fun getLaunchVersionInfo(@Body body: RequestBody): Observable<ResponseBean<VersionInfoEntity>>

    /**
     * 发送短信验证码
     */

    @Headers("Accept:application/json;")
    @POST(APICODE_SENDSMSCODEUSING)
    fun sendSmsCode(@Body body: RequestBody): Observable<ResponseBean<Any>>



    // 订单结算页数据

    @Headers("Accept:application/json;")
    @POST(APICODE_GET_ORDER)
    fun getOrder(@Body body: RequestBody): Observable<ResponseBean<OrderSettlementEntity>>

    //获取支付方式

    @Headers("Accept:application/json;")
    @POST(APICODE_GET_PAYMENT_METHODS)
    fun getPaymentMethods(@Body body: RequestBody): Observable<ResponseBean<ArrayList<PaymentMethodEntity>>>

    //获取默认热线

    @Headers("Accept:application/json;")
    @POST(APICODE_GET_DEFAULT_HOTLINE)
    fun getDefaultHotline(@Body body: RequestBody): Observable<ResponseBean<DefaultHotlineBean>>

    //验证码登录

    @Headers("Accept:application/json;")
    @POST(APICODE_LOGIN_SMS)
    fun loginWithSMS(@Body body: RequestBody): Observable<ResponseBean<LoginResultBean>>

    //密码验证登录

    @Headers("Accept:application/json;")
    @POST(APICODE_PWD_LOGIN)
    fun loginWithPwd(@Body body: RequestBody): Observable<ResponseBean<LoginResultBean>>

    //登出

    @Headers("Accept:application/json;")
    @POST(APICODE_LOGOUT)
    fun logout(@Body body: RequestBody): Observable<ResponseBean<Any>>

    //更新推送token
    @Headers("Accept:application/json;")
    @POST(APICODE_UPDATE_PUSHTOKEN)
    fun updatePushToken(@Body body: RequestBody): Observable<ResponseBean<Any>>

    //删除购物车

    @Headers("Accept:application/json;")
    @POST(APICODE_DELETE_CART_BATCH)
    fun deleteCartBatch(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * 账户 end
     */

    /**
     * 个人中心
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_MY_INFO)
    fun getMyInfo(@Body body: RequestBody): Observable<ResponseBean<MineEntity>>

    /**
     * Fetches one page of the user's orders. The paging fields travel inside the body the caller
     * builds, and the reply decodes into OrderListPageEntity.
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_ORDER_LIST)
    fun getOrderList(@Body body: RequestBody): Observable<ResponseBean<OrderListPageEntity>>

    /**
     * deleteOrder, confirmReceipt, cancelOrder and reOrder all return ResponseBean<Any>. The
     * caller learns only success or failure from the envelope and gets no updated order back. A
     * screen showing the order must reload it through getOrderList or getOrderDetail to reflect
     * the change.
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_ORDER_DELETE)
    fun deleteOrder(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Marks the goods of an order as received. The order to act on is identified only by what the
     * caller puts in the body.
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_ORDER_CONFIRM_RECEIPT)
    fun confirmReceipt(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Cancels an order. Like the neighbouring order actions, it posts to a /PersonalCenter path
     * rather than to /order.
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_ORDER_CANCEL)
    fun cancelOrder(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Places the order again. The reply is untyped, so nothing about a newly created cart or order
     * comes back through this method.
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_ORDER_REORDER)
    fun reOrder(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Fetches the detail of a single order, decoded into OrderDetailPageEntity. It posts to a
     * /PersonalCenter path, not to the /order paths used by the settlement and refund calls below.
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_ORDER_DETAIL)
    fun getOrderDetail(@Body body: RequestBody): Observable<ResponseBean<OrderDetailPageEntity>>


    //获取商品分类列表
    @Headers("Accept:application/json;")
    @POST(APICODE_GET_COMMODITY_CATEGORY_LIST)
    fun getCategoryList(@Body body: RequestBody): Observable<ResponseBean<CategoryDTOListBean>>


    //获取购物车数据
    @Headers("Accept:application/json;")
    @POST(APICODE_GET_CART)
    fun getCart(@Body body: RequestBody): Observable<ResponseBean<CartEntity>>

    //清除失效商品
    @Headers("Accept:application/json;")
    @POST(APICODE_CLEAR_INVALIDATION_GOODS)
    fun clearInvalidationGoods(@Body body: RequestBody): Observable<ResponseBean<Any>>

    //全部选中、全部取消

    @Headers("Accept:application/json;")
    @POST(APICODE_CHECK_ALL_CART)
    fun checkAllCart(@Body body: RequestBody): Observable<ResponseBean<Any>>

    //选中、反选一个

    @Headers("Accept:application/json;")
    @POST(APICODE_CHECK_SINGLE_CART)
    fun checkSingleCart(@Body body: RequestBody): Observable<ResponseBean<Any>>


    //获取商品详情
    @Headers("Accept:application/json;")
    @POST(APICODE_GETCOMMODITYDETAIL)
    fun getCommodityDetail(@Body body: RequestBody): Observable<ResponseBean<CommodityDetail>>

    // 下单结算数据检验
    @Headers("Accept:application/json;")
    @POST(APICODE_CHECK_SETTLE)
    fun checkSettlement(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Creates the order and decodes the reply as OrderInfoEntity. Because the interface keeps
     * nothing between calls, any request about this order that follows, such as getOrderPayInfo,
     * must take its identifying data from this entity or from the caller's own state.
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_CREATE_ORDER)
    fun createOrder(@Body requestBody: RequestBody): Observable<ResponseBean<OrderInfoEntity>>

    @Headers("Accept:application/json;")
    @POST(APICODE_GET_ORDER_PAY_INFO)
    fun getOrderPayInfo(@Body requestBody: RequestBody): Observable<ResponseBean<PayInfoEntity>>

    /**
     * Posts to the path held by APICODE_GET_ORDER_INFO, which is /order/getOrderPayResult. Despite
     * the constant's name, it therefore returns the payment result, decoded as
     * OrderPayResultEntity.
     */
    @Headers("Accept:application/json;")
    @POST(APICODE_GET_ORDER_INFO)
    fun getOrderSuccessInfo(@Body requestBody: RequestBody): Observable<ResponseBean<OrderPayResultEntity>>

    //判断订单是否可以退款和售后 订单状态
    @Headers("Accept:application/json;")
    @POST(APICODE_ORDER_CHECK_REFUND)
    fun checkOrderRefund(@Body requestBody: RequestBody): Observable<ResponseBean<Any>>

    //退款和售后订单明细

    @Headers("Accept:application/json;")
    @POST(APICODE_GET_REFUND_INFO)
    fun getRefundInfo(@Body requestBody: RequestBody): Observable<ResponseBean<ReturnApplyInfoPageEntity>>

    //提交售后申请

    @Headers("Accept:application/json;")
    @POST(APICODE_CREATE_RETURN_ORDER)
    fun createReturnOrder(@Body requestBody: RequestBody): Observable<ResponseBean<ReturnOrderSuccessPageEntity>>

    //获取售后订单列表

    @Headers("Accept:application/json;")
    @POST(APICODE_GET_RETURN_ORDER_LIST)
    fun getReturnOrderList(@Body requestBody: RequestBody): Observable<ResponseBean<ReturnOrderListPageEntity>>

    //取消售后申请

    @Headers("Accept:application/json;")
    @POST(APICODE_CANCEL_REFUND_ORDER)
    fun cancelRefundOrder(@Body requestBody: RequestBody): Observable<ResponseBean<Any>>

    //获取售后订单详情

    @Headers("Accept:application/json;")
    @POST(APICODE_GET_RETURN_ORDER_DETAIL)
    fun getReturnOrderDetail(@Body requestBody: RequestBody): Observable<ResponseBean<ReturnOrderDetailPageEntity>>

}
