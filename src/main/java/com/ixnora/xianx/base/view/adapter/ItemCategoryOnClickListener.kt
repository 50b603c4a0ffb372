/*
 * Callbacks a category commodity list sends to its host for adding, changing, removing or editing
 * cart quantities and for image and row taps.
 */
package com.ixnora.xianx.base.view.adapter

import com.ixnora.xianx.base.entity.CommodityInfo

interface ItemCategoryOnClickListener {
    fun onItemOnClick(position: Int, type: Int)
    fun onAddNewCommodity(position: Int)
    /**
     * oldNum and newNum are the cart quantities before and after one step.
     */
    fun onModifyCommodityNum(position: Int, oldNum: Int, newNum: Int)
    fun onRemoveCommodity(position: Int) // oldNum == 1
    fun onImageOnClick(url: String)
    fun onViewClicked(entity: CommodityInfo)
    fun onClickEditCommodity(position: Int)
}
