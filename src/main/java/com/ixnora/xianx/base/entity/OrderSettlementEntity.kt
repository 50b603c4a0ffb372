/*
 * Holds the order confirmation response as a data class with nullable, mutable fields, plus nested
 * types for the consignee and for each listed commodity.
 */
package com.ixnora.xianx.base.entity

/**
 * 订单确认响应实体
 */
data class OrderSettlementEntity(
    //预计到货时间
    var arrivalDate: String?,
    //商品信息
    var commodityList: ArrayList<Commodity>?,
    //商品数量
    var commodityListCount: Int?,
    //收货人
    var consigneeInfo: ConsigneeInfo?,
    //是否现销
    var isCredit: Int?,
    //是否展示总价
    var showTotalPrice: Int?,
    //总价
    var totalPrice: String?
) {
    /**
     * Every field is nullable, so callers must handle a missing contact or address.
     */
    data class ConsigneeInfo(//收货人信息
        var contactMobile: String?,
        var contactName: String?,
        var detailAddress: String?,
    )

    /**
     * Prices use mixed types: totalPrice is a Float, while unitPrice is a String.
     */
    data class Commodity(//商品信息
        var commodityCode: String?, //商品编码
        var commodityName: String?,
        var imageUrl: String?,
        //数量
        var quantity: Int?,
        var showPrice: Int?,
        //规格
        var specifications: String?,
        var totalPrice: Float?,
        var unitPrice: String?,
        var storageUnit: String?,
        var saleUnit: String?,
        var saleUnitType: Int?,
    )

}
