/*
 * Holds the data for one order detail page: order identity, payment, delivery, line items, receipt
 * images, state text and flags for which action buttons to show. Every property has a default, so
 * the class can be built with no arguments. Most properties are read-only, while transport,
 * position and fragmentIndex are var and can be set after construction.
 */
package com.ixnora.xianx.base.entity

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * mutable position and fragmentIndex, so changing those changes equality.
 */
data class OrderDetailPageEntity(
    val customerServiceHotLine: String = "",
    val deliveryAddress: String = "",
    val isRefund: Int = 0,
    val isShowReceive: Int = 0,
    val orderCode: String = "",
    val orderDate: String = "",
    val paymentId: String = "",
    val paymentMethod: Int = -1,
    val paymentSerialNumber: String = "",
    val paymentType: Int = -1,
    val paymentTypeDescription: String = "",
    //预计到达日期
    val planArrivalDate: String = "",
    val receiveRemarks: String = "",
    val receiveTotalPrice: String = "0",
    val remarks: String = "",
    val saleOrderDetails: ArrayList<SaleOrderDetail> = arrayListOf(),
    val saleOrderReceiveImageList: List<SaleOrderReceiveImage> = arrayListOf(),
    val saleOrderState: Int = -1,
    val saleOrderStateDescription: String = "",
    val showCancelOrderButton: Boolean = false,
    val showDeleteOrderButton: Boolean = false,
    val showOrderAgainButton: Boolean = false,
    val showReceiveOrderButton: Boolean = false,
    val showReturnOrderButton: Boolean = false,
    val showToPayButton: Boolean = false,
    val showTotalPrice: Boolean = false,
    /*是否显示联系司机*/
    val showContactDriverButton: Boolean? = false,
    val totalPrice: String = "0",
    val userAccount: String = "",
    val userName: String = "",
    /*此字段用来标识剩余多少秒可放弃支付
    * 为0时表示不能进行支付了*/
    val waitingSecondToPay: Int = 0,
    /*店铺名称*/
    val storeName: String = "",
    /*订单状态标题*/
    val saleOrderStateTitle: String = "",
    var transport: TransportInfo? = null,
    /*这个字段用来标识该订单在列表中的位置*/
    var position: Int = -1,
    /*这个字段用来标识这是从哪一个fragment跳过来的*/
    var fragmentIndex: Int = -1

)
