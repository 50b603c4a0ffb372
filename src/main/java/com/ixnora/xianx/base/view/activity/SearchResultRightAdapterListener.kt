/*
 * Handles events from SearchResultActivity's right-hand product list: opening a product's detail
 * page, and adding, removing or changing its cart quantity. Each cart action reads the item at the
 * given position from owner.rightData.commodityInfoList and calls
 * ShoppingCartNetUtils.editCommodityNumber with an amount, the commodity code, a type code and 1.
 * On success it writes the new quantity back to that item and refreshes owner.adapter. On failure
 * nothing changes, so the shown quantity stays as it was.
 */
package com.ixnora.xianx.base.view.activity

import com.ixnora.xianx.base.entity.CommodityInfo
import com.ixnora.xianx.base.view.adapter.ItemCategoryOnClickListener
import com.ixnora.xianx.base.view.dialog.CartEditDialog
import com.norterix.baselib.net.cart.CartCallBack
import com.norterix.baselib.net.cart.ShoppingCartNetUtils

/**
 * SearchResultActivity右侧商品列表的回调
 */
class SearchResultRightAdapterListener(private val owner: SearchResultActivity) : ItemCategoryOnClickListener {

    override fun onViewClicked(entity: CommodityInfo) {
        // Throws if the item has no commodityCode.
        CommodityDetailActivity.openCommodityInfo(owner, entity.commodityCode!!)
    }


    /**
     * Sends addSaleAmount with type 2, but on success sets the quantity to 0 however much was in
     * the cart.
     */
    override fun onRemoveCommodity(position: Int) {//点删除图标时
        ShoppingCartNetUtils.editCommodityNumber(owner.rightData.commodityInfoList!![position].addSaleAmount!!,
                owner.rightData.commodityInfoList!![position].commodityCode!!, 2, 1, object : CartCallBack {
            override fun onSuccess(data: Any?) {
                owner.rightData.commodityInfoList!![position].inShoppingCartQuantity = 0
                owner.adapter.notifyDataSetChanged()
            }

            override fun onFailed() {
            }
        })
    }

    /**编辑商品数量
     *
     */
    override fun onClickEditCommodity(position: Int) {
        // Builds the confirm callback first, then shows the dialog with the current quantity,
        // addSaleAmount and inventoryCount. No request is sent until the user confirms.
        object : CartEditDialog.CallBack {
            override fun onConfirm(num: Int) {
                // Type 3 sends the full count rather than a step. For example, a quantity of 6
                // edited to 10 sends 10 and stores 10.
                ShoppingCartNetUtils.editCommodityNumber(num,
                        owner.rightData.commodityInfoList!![position].commodityCode!!, 3, 1, object : CartCallBack {
                    override fun onSuccess(data: Any?) {
                        owner.rightData.commodityInfoList!![position].inShoppingCartQuantity = num
                        owner.adapter.notifyDataSetChanged()
                    }

                    override fun onFailed() {
                    }
                })
            }
        }.let { CartEditDialog.show(owner, it, owner.rightData.commodityInfoList!![position].inShoppingCartQuantity!!,
                owner.rightData.commodityInfoList!![position].addSaleAmount!!, owner.rightData.commodityInfoList!![position].inventoryCount!!) }
    }

    /**选完数量直接点其他布局或者点加减号时
     * @param position 商品位置
     * @param oldNum 原数量
     * @param newNum 新数量
     */
    override fun onModifyCommodityNum(position: Int, oldNum: Int, newNum: Int) {
        var type: Int
        // Equal counts take the type 1 branch, the same code onAddNewCommodity sends, while a
        // decrease uses type 2 as onRemoveCommodity does. The amount sent is addSaleAmount, the
        // step between oldNum and newNum, and newNum is what gets stored on success.
        if (newNum >= oldNum) {
            type = 1
        } else {
            type = 2
        }
        // With addSaleAmount 5, oldNum 10 and newNum 15, this uses type 1, sends 5 and stores 15.
        ShoppingCartNetUtils.editCommodityNumber(owner.rightData.commodityInfoList!![position].addSaleAmount!!,
                owner.rightData.commodityInfoList!![position].commodityCode!!, type, 1, object : CartCallBack {
            override fun onSuccess(data: Any?) {
                owner.rightData.commodityInfoList!![position].inShoppingCartQuantity = newNum
                owner.adapter.notifyDataSetChanged()
            }

            override fun onFailed() {
            }
        })
    }

    override fun onAddNewCommodity(position: Int) {//首次添加一个加购量
        ShoppingCartNetUtils.editCommodityNumber(owner.rightData.commodityInfoList!![position].addSaleAmount!!,
                owner.rightData.commodityInfoList!![position].commodityCode!!, 1, 1, object : CartCallBack {
            override fun onSuccess(data: Any?) {
                // The first add stores addSaleAmount as the quantity, so an addSaleAmount of 3
                // shows 3 in the cart.
                owner.rightData.commodityInfoList!![position].inShoppingCartQuantity =
                        owner.rightData.commodityInfoList!![position].addSaleAmount
                owner.adapter.notifyDataSetChanged()
            }

            override fun onFailed() {
            }
        })
    }

    /**
     * Left empty, so these list events have no effect here.
     */
    override fun onItemOnClick(position: Int, type: Int) {

    }

    override fun onImageOnClick(url: String) {

    }
}
