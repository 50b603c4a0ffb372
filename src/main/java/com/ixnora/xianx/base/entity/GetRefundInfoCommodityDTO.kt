package com.ixnora.xianx.base.entity

/**
 * 售后单商品信息
 */
data class GetRefundInfoCommodityDTO(
        var commodityCode: String,//商品编码
        var commodityName: String,//商品名
        var thisRefundMoney: String,//商品退款额
        var thisRefundAmount: Int,//退货数量
        var refundMoney: Double,//价格
        var returnGoodsNumber: Int,//可退货数量
        var saleUnit: String,//单位
        var showPrice: Boolean,//价格 展示
        var unitPrice: Double//原单价
)
