/*
 * Describes one return order row: order and return codes, category and state as numbers with their
 * descriptions, totals, store and item list.
 */
package com.ixnora.xianx.base.entity

import java.util.ArrayList

/**
 * Only the item count, refund total and apply time are non-null Strings; every other field here is
 * nullable.
 */
data class ReturnOrderListResult(
    var orderCode: String?,
    var orderReturnCategory: Int?,
    //返回商品总件数
    var returnOrderCommodityTotalNum: String,
    //退款总金额
    var returnOrderTotalPrice: String,
    //退款申请时间
    var returnOrderApplyTime: String,
    //退货单号
    var orderReturnCode: String?,
    var orderReturnCategoryDescription: String?,
    var orderReturnStateDescription: String?,
    var orderReturnState: Int?,
    //订单商品信息
    var returnOrderCommodityList: ArrayList<ReturnOrderCommodity>?,
    var storeCode: String?,
    var storeName: String?
)
