/*
 * Refund request line for one commodity: its code, refund money and returned quantity.
 */
package com.ixnora.xianx.base.entity

data class CreateRefundOrderCommodityDTO(
    var commodityCode: String,
    var refundMoney: Double,
    var returnGoodsNumber: Int
)
