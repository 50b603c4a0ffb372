/*
 * Holds the fields of one return order's detail page: cancel and price-display flags, returned
 * commodity and image lists, order codes, a date, numeric states and types, and prices.
 */
package com.ixnora.xianx.base.entity

/**
 * Every property is a mutable var and only auditRemark is nullable; each numeric code has a paired
 * Desc string, and returnPrice is text while totalPrice is a Double.
 */
data class ReturnOrderDetailPageEntity(
    var allowCancel: Boolean,
    var showPrice: Boolean,
    var getRefundOrderCommodityDTOList: ArrayList<GetRefundOrderCommodityDTO>,
    var imageList: ArrayList<ReturnOrderImage>,
    var orderCode: String,
    var orderReturnCategory: Int,
    var orderReturnCategoryDesc: String,
    var orderReturnCode: String,
    var orderReturnDate: String,
    var orderReturnPaymentType: Int,
    var orderReturnPaymentTypeDesc: String,
    var orderReturnState: Int,
    var orderReturnStateDesc: String,
    var returnOrderStateTitle: String,
    var orderReturnType: Int,
    var orderReturnTypeDesc: String,
    var paymentSerialNumber: String,
    var customerServiceHotLine: String,
    var remark: String,
    var auditRemark: String?,
    var returnPrice: String,
    var totalPrice: Double
)
