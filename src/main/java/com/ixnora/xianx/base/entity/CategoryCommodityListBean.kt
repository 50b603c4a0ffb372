/*
 * Holds one page of category commodities with paging counts; every field is nullable.
 */
package com.ixnora.xianx.base.entity

data class CategoryCommodityListBean(
        var commodityInfoList: ArrayList<CommodityInfo>?,
        var maxBuyLimit: Int?,
        var pageCount: Int?,
        var pageSize: Int?
)
