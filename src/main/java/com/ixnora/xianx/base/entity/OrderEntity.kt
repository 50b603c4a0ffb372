/*
 * Holds one order's display data: amounts, date, store, its items, a state code with description,
 * and flags choosing which action buttons to show.
 */
package com.ixnora.xianx.base.entity

/**
 * Only isRefund has a default, 0; showContactDriverButton and transport may be null.
 */
data class OrderEntity(
    val amountToBePaid: String,
    val commodityList: MutableList<Commodity>,
    val customerServiceHotLine: String,
    var isRefund: Int = 0,
    val isShowReceive: Int,
  val  orderCode: String,
    val orderDate: String,
    val quantityOfCommodity: String,
    var saleOrderState: Int,
    var saleOrderStateDescription: String,
    var showCancelOrderButton: Boolean,
    var showDeleteOrderButton: Boolean,
    var showOrderAgainButton: Boolean,
    var showReceiveOrderButton: Boolean,
    var showReturnOrderButton: Boolean,
    var showToPayButton: Boolean,
    var showTotalPrice: Boolean,
    var showContactDriverButton: Boolean?,
    var transport: TransportInfo?,
    val storeName: String
)
