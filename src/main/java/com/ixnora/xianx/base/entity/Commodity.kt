/*
 * Immutable commodity summary; every field is required and non-null, and amounts and prices are
 * held as strings.
 */
package com.ixnora.xianx.base.entity

data class Commodity(
    val commodityName: String,
    val commodityUrl: String,
    val saleAmount: String,
    val saleUnit: String,
    val saleUnitType: Int,
    val storageUnit: String,
    val unitPrice: String,
    val smallestUnitSize: String
)
