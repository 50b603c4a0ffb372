/*
 * Bundles a refund application: order code, refund amount, type and remark, plus lists of the
 * returned commodities and their images.
 */
package com.ixnora.xianx.base.entity

import java.util.ArrayList

data class ReturnOrderApplyPageEntity(
    var createRefundOrderCommodityDTOList: ArrayList<CreateRefundOrderCommodityDTO>,
    var imageList: ArrayList<ReturnOrderImage>,
    var orderCode: String,
    var refundMoney: Double,
    var refundOrderType: Int,
    var refundRemark: String,
)
