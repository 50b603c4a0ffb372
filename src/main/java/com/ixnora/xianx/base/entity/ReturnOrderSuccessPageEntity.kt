/*
 * Carries the return order code, application date and main state title, all non-null Strings.
 */
package com.ixnora.xianx.base.entity

data class ReturnOrderSuccessPageEntity(
    //退货单号
    var refundOrderCode: String,
    //申请时间
    var refundOrderDate: String,
    //主状态
    var returnOrderStateTitle: String
)
