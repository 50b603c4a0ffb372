/*
 * Holds a payment result: split flag, pay URL, order codes, payment.
 */
package com.ixnora.xianx.base.entity

import com.norterix.baselib.net.cart.PaymentEntity

data class OrderInfoEntity(
    var isOrderSplited: Int?,
    var payUrl: String?,
    var orderCodes: String?,
    var payOrder: PaymentEntity
) {
}
