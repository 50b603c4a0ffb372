/*
 * Carries payment details, all nullable: data, URL, Int method and way codes, and an untyped app
 * id.
 */
package com.norterix.baselib.net.cart

data class PaymentEntity constructor(
    var payData: String?,
    var payMethod: Int?,
    var payUrl: String?,
    var payWay: Int?,
    var weChatAppId: Any?
)
