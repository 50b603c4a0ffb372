/*
 * Immutable record of one commodity entry, compared by all twelve fields; amounts and prices are
 * strings, except integer receiveAmount and saleUnitType.
 */
package com.ixnora.xianx.base.entity

data class SaleOrderDetail(
    val commodityCode: String,
    val commodityName: String,
    val commodityUrl: String,
    val receiveAmount: Int,
    val saleAmount: String,
    val saleUnit: String,
    val saleUnitType: Int,
    val showPrice: Boolean,
    val specifications: String,
    val storageUnit: String,
    val totalPrice: String,
    val unitPrice: String
)
