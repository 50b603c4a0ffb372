package com.ixnora.xianx.base.entity

/**
 * desc: 申请售后页面信息
 */
data class ReturnApplyInfoPageEntity(
        var customerServiceHotLine: String,
        var getRefundInfoCommodityDTOList: ArrayList<GetRefundInfoCommodityDTO>,
        var orderCode: String,
        var orderTotalPrice: Double,
        var refundTotalPrice: Double,
        var saleOrderState: Int,
        var saleOrderStateDescription: String,
        var showPrice: Boolean,
        @Transient var refundOrderType: Int = 2
)
