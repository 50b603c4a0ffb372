package com.ixnora.xianx.base.entity

/**
 * desc: 支付方式实体
 */
data class PaymentMethodEntity(
        var paymentMethod: Int?,
        var paymentName: String?,
        var paymentIcon: String?,
        var isCheck: Boolean,
)
