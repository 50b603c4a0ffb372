/*
 * Holds an order's payment outcome; every field is nullable, and unpaid orders are kept as
 * OrderListEntity items.
 */
package com.ixnora.xianx.base.entity

import java.util.ArrayList

data class OrderPayResultEntity(
	var orderCode: String?,
	var orderPayTime: String?,
	var orderPrice: String?,
	var orderState: Int?,
	var orderStateDesc: String?,
    var showOrderPrice: Int?,
	var unpaidOrderList: ArrayList<OrderListEntity>?
)
