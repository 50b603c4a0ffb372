/*
 * Event data class carrying a list position, an order code and an order state.
 */
package com.ixnora.xianx.base.event

data class OrderRefreshEvent(var position: Int, var orderCode: String, var orderState: Int)
