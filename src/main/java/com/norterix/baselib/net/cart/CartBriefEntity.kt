/*
 * Holds a cart summary, all nullable: item count, two amounts and an Int setting for showing the
 * total price.
 */
package com.norterix.baselib.net.cart

data class CartBriefEntity constructor(
    var num:Int?,
    var sumAmount:Float?,

    var totalSumAmount:Float?,

    var showTotalPrice:Int?
)
