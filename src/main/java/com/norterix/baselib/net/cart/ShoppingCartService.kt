/*
 * Declares the Retrofit endpoints for the cart. Each method POSTs a caller-built RequestBody to a
 * path constant and emits the server's ResponseBean, typed by its payload, as an RxJava
 * Observable.
 */
package com.norterix.baselib.net.cart

import com.norterix.baselib.entity.networkbean.ResponseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * No method builds its own body, so callers must serialize the request JSON before calling.
 */
interface ShoppingCartService {

    /**
     * 获取购物车简要信息
     */
    @POST(GET_CART_BRIEF)
    @Headers("Accept:application/json;")
    fun getCartBrief(@Body body: RequestBody): Observable<ResponseBean<CartBriefEntity>>

    /**
     * 支付订单
     */
    @POST(PERSONAL_PAY_ORDER)
    @Headers("Accept:application/json;")
    fun payOrder(@Body body: RequestBody): Observable<ResponseBean<PaymentEntity>>

    /**
     * 加入购物车
     */
    @POST(ADD_CART)
    @Headers("Accept:application/json;")
    fun addCommodityToCart(@Body requestBody: RequestBody): Observable<ResponseBean<Any>>

    /**
     * 修改购物车指定商品数量
     * */
    @POST(EDTI_CART)
    @Headers("Accept:application/json;")
    fun editCommodityNumber(@Body body: RequestBody): Observable<ResponseBean<EditCartEntity>>

}
