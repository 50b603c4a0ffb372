package com.ixnora.xianx.base.entity

/**
 * Every field is required and mutable. Price stays a String, and yes/no flags such as showPrice
 * are Int, not Boolean.
 */
data class SearchCommodityInfoEntity(
    var commodityCode: String,   //商品编号
    var commodityName: String,   //商品名称
    var commodityUrl: String,    //商品图片
    var price: String,           //商品价格
    var specifications: String,  //商品规格
    var storageUnit: String,     //商品库存单位
    var state: Int,              //商品状态
    var inventoryCount: Int,    //商品库存
    var saleModel: Int,         //销售模式
    var showPrice: Int,         //是否显示价格
    var showInventory: Int,     //是否显示商品库存
    var inShoppingCartQuantity: Int,    //商品在购物车的数量
    var addSaleAmount: Int,         //增销数量
    var categoryCode: String, // 分类编号
    var saleUnit: String,           //销售单位
    var saleUnitType: String        //销售单位类型
)
