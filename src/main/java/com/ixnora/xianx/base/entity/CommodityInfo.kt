package com.ixnora.xianx.base.entity

/*商品实体*/
data class CommodityInfo (
        var addSaleAmount : Int?,
        var categoryCode: String?,
        var commodityCode : String?,
        var commodityName : String?,
        var commodityUrl: String?,
        var inShoppingCartQuantity: Int?,
        var inventoryCount : Int?,
        var price: String?,
        var saleModel: Int?,
        var saleUnit: String?,
        var saleUnitType: Int?,
        var showInventory : Int?,
        var showPrice : Int?,
        var specifications: String?,
        var state: Int?,
        var canAddCart : Int?,
        var storageUnit: String?,
        var promotionLable: String?
)
