package com.ixnora.xianx.base.entity

/**
 * desc: 支付页面信息实体
 */
data class PayInfoEntity(
        var paySeconds: Int?,
        var totalCount: Int?,
        var totalPrice: String?,
        var subOrderList: ArrayList<OrderListEntity>?,
 )
