/*
 * Carries one cart snapshot: active and failed item lists, counts, freight, amounts and an order
 * time window.
 */
package com.ixnora.xianx.base.entity

import java.util.ArrayList

/**
 * Every property is nullable with no default, so each must be passed, possibly as null, when
 * constructing.
 */
data class CartEntity(
    var cartItemList: ArrayList<CartItemEntity>?,
    var checkedNum: Int?,
    var failCartItemList: ArrayList<CartItemEntity>?,
    var freight: Float?,
    var ifCanOrder: Int?,
    var isAllSelect: Int?,
    var num: Int?,
    var orderEndTime: String?,
    var orderStartTime: String?,
    var showTotalPrice: Int?,
    var sumAmount: String?,
    var totalSumAmount: Float?,
    var tip: String?
)
