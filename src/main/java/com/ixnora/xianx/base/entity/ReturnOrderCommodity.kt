/*
 * Describes one commodity line of a return order with its price, units and return quantity; every
 * property is nullable, so readers must null-check.
 */
package com.ixnora.xianx.base.entity

data class ReturnOrderCommodity(
    var commodityCode: String?,
    var commodityName: String?,
    var commodityUrl: String?,
    var saleUnit: String?,//销售单位
    var saleUnitType: Int?,//计量单位
    var storageUnit: String?,
    var unitPrice: String?,
    var showPrice: Boolean?,
    var saleAmount: Int?,
    var returnAmount: String?//退货数量
)
