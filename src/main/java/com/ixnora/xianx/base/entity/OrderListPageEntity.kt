/*
 * Holds one page of OrderEntity results with paging and pending-order counts; defaults allow
 * construction with no arguments, starting at page 1.
 */
package com.ixnora.xianx.base.entity

data class OrderListPageEntity(
	val pageCount: Int = 0,
	val pageIndex: Int = 1,
	val pageSize:Int = 10,
	val recordCount:Int = 0,
	val results:List<OrderEntity> = mutableListOf(),
	val toBePaidOrderQuantity:Int = 0,
	val toBeShippedOrderQuantity:Int = 0,
    val customerServiceHotLine:String = ""
)
