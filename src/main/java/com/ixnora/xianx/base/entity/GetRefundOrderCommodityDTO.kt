package com.ixnora.xianx.base.entity

/**
 * returnAmountStr is transient, so serializers honouring that modifier skip it; it holds the
 * edited quantity and starts empty.
 */
data class GetRefundOrderCommodityDTO(
        var commodityCode: String,//商品编码
        var commodityName: String,//商品名
        var returnAmount: Double,//商品数量
        var returnPrice: String,//商品总价
        var saleUnit: String,//单位
        var saleUnitType: Int,//0:称出 ,1:称出定价,2:定重,3:定价
        var unitPrice: String,//单价
        var showPrice: Boolean,//价格 展示
        @Transient var returnAmountStr: String = "" //修改后的数量
)
