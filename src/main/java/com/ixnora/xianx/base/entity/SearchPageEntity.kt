/*
 * Bundles commodity search results with paging counts; the defaults describe an empty page.
 */
package com.ixnora.xianx.base.entity

data class SearchPageEntity(
    var commodityInfoList: ArrayList<SearchCommodityInfoEntity> = arrayListOf(),
    var maxBuyLimit: Int = 0,
    var pageCount: Int = 0,
    var pageSize: Int = 1
)
