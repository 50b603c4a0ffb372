/*
 * Holds one order's code and price as nullable strings.
 */
package com.ixnora.xianx.base.entity

data class OrderListEntity(
	var orderCode: String?,
	var orderPrice: String?
)
