/*
 * Holds one commodity's detail as a plain data holder with no logic of its own; only the image URL
 * list and the description may be null.
 */
package com.ixnora.xianx.base.entity

/**
 * The generated equals, hashCode and copy use every constructor property, and since all are var,
 * mutating an instance changes its hash.
 */
data class CommodityDetail(
    var addSaleAmount: Int,
    /**
     * = 1 允许加入购物车
     */
    var canAddCart: Int,
    var commodityCode: String,
    var commodityName: String,
    var commodityUrlList: ArrayList<String>?,
    /**
     * 商品描述
     */
    var desc: String?,
    var details: String,
   var inShoppingCartQuantity: Int,
    var inventoryCount: Int,
    /**
     * 最大购买数量
     */
    var maxBuyLimit: Int,
    /**
     * 商品原价
     */
    var price: String,
    /**
     * 促销名称
     */
    var promotionLable: String,
    /**
     * > 0 说明有库存实力； < 1 说明没有
     */
    var showInventory: Int,
    var showPrice: Int,
    /**
     * 重量，gm, 件
     */
    var specifications: String,
    var state: Int,
    var uncheckInventory: Boolean,
)
