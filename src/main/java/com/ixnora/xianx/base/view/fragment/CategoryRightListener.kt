/*
 * Handles taps on the category fragment's right-hand commodity list: opening a commodity's detail
 * page, enlarging its image, and changing how many of it are in the cart. Each cart action reads
 * the item at the given position from fragment.rightData.commodityInfoList, shows the activity's
 * loading indicator and calls ShoppingCartNetUtils.editCommodityNumber. Its callback hides loading
 * on both outcomes. Only on success does it write the new inShoppingCartQuantity back into the
 * entry at that same position and call fragment.refreshRight(). Because the index is read again
 * inside the callback, the list must not be replaced or reordered while a request is pending.
 */
package com.ixnora.xianx.base.view.fragment

import com.ixnora.xianx.base.entity.CommodityInfo
import com.ixnora.xianx.base.utils.CommUtils
import com.ixnora.xianx.base.view.activity.CommodityDetailActivity
import com.ixnora.xianx.base.view.adapter.ItemCategoryOnClickListener
import com.ixnora.xianx.base.view.dialog.CartEditDialog
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.cart.CartCallBack
import com.norterix.baselib.net.cart.ShoppingCartNetUtils

class CategoryRightListener(private val fragment: CategoryFragment) : ItemCategoryOnClickListener {
    /**
     * 查看商品详情
     */
    override fun onViewClicked(entity: CommodityInfo) {
        // Both the host activity and commodityCode are force-unwrapped, so a detached fragment or
        // an item without a code throws instead of opening the page.
        CommodityDetailActivity.openCommodityInfo(fragment.activity!!, entity.commodityCode!!)
    }

    /**
     * 放大图片
     */
    override fun onImageOnClick(url: String) {
        CommUtils.enlargePhoto(fragment.activity!!, url)
    }

    /**
     * 删除商品
     */
    override fun onRemoveCommodity(position: Int) {
        (fragment.activity!! as BaseActivity<*>).showLoading()
        // The amount sent for removal is the item's addSaleAmount, not its current cart quantity,
        // yet success always sets the local quantity to 0.
        val oldNum: Int = fragment.rightData?.commodityInfoList!![position].addSaleAmount!!
        val commodityCode: String = fragment.rightData?.commodityInfoList!![position].commodityCode!!
        ShoppingCartNetUtils.editCommodityNumber(oldNum, commodityCode, 2, 1, object : CartCallBack {
            override fun onFailed() {
                (fragment.activity as? BaseActivity<*>)?.hideLoading()
            }

            // Callbacks use a safe cast, so hiding loading is skipped if the fragment lost its
            // activity; the list lookup below still force-unwraps.
            override fun onSuccess(data: Any?) {
                (fragment.activity as? BaseActivity<*>)?.hideLoading()
                fragment.rightData?.commodityInfoList!![position].inShoppingCartQuantity = 0
                fragment.refreshRight()
            }
        })
    }

    /**
     * 点击商品数量编辑
     */
    override fun onClickEditCommodity(position: Int) {
        // The commodity code is looked up only when the user confirms, and the number chosen in
        // the dialog is what is sent and stored locally.
        val back = object :CartEditDialog.CallBack{
            override fun onConfirm(num: Int) {
                (fragment.activity!! as BaseActivity<*>).showLoading()
                val commodityCode: String = fragment.rightData?.commodityInfoList!![position].commodityCode!!
                ShoppingCartNetUtils.editCommodityNumber(num, commodityCode, 3, 1, object : CartCallBack {
                    override fun onFailed() {
                        (fragment.activity as? BaseActivity<*>)?.hideLoading()
                    }

                    override fun onSuccess(data: Any?) {
                        (fragment.activity as? BaseActivity<*>)?.hideLoading()
                        fragment.rightData?.commodityInfoList!![position].inShoppingCartQuantity = num
                        fragment.refreshRight()
                    }
                })
            }
        }
        // The dialog receives the current cart quantity, addSaleAmount and inventoryCount, all
        // force-unwrapped, so a null field throws before the dialog opens.
        val outData : Int = fragment.rightData?.commodityInfoList!![position].inShoppingCartQuantity!!
        val distributionAmount : Int = fragment.rightData?.commodityInfoList!![position].addSaleAmount!!
        val inventoryCount : Int = fragment.rightData?.commodityInfoList!![position].inventoryCount!!
        CartEditDialog.show(fragment.activity!!,back,outData,distributionAmount,inventoryCount)
    }

    /**
     * 修改商品数量
     */
    override fun onModifyCommodityNum(position: Int, oldNum: Int, newNum: Int) {
        (fragment.activity!! as BaseActivity<*>).showLoading()
        // 数量增加时为 1，减少时为 2
        val option : Int = if (newNum >= oldNum) 1 else 2
        // For a decrease such as oldNum 4 and newNum 2, option is 2, addSaleAmount is still the
        // amount sent, and success stores 2 locally.
        val commodityNum: Int = fragment.rightData?.commodityInfoList!![position].addSaleAmount!!
        val commodityCode: String = fragment.rightData?.commodityInfoList!![position].commodityCode!!
        // 发送的数量是 addSaleAmount，即 newNum 与 oldNum 的差。例如 addSaleAmount=2、oldNum=2、newNum=4 时，发送
        // option 1 和 2，本地数量设为 4。newNum 等于 oldNum 时也按增加（1）处理。
        ShoppingCartNetUtils.editCommodityNumber(commodityNum, commodityCode, option, 1, object : CartCallBack {
            override fun onSuccess(data: Any?) {
                (fragment.activity as? BaseActivity<*>)?.hideLoading()
                // The stored quantity comes from the caller's newNum; the response data is
                // ignored.
                fragment.rightData?.commodityInfoList!![position].inShoppingCartQuantity = newNum
                fragment.refreshRight()
            }
            override fun onFailed() {
                (fragment.activity as? BaseActivity<*>)?.hideLoading()
            }
        })
    }

    /**
     * 此商品首次添加到购物车
     */
    override fun onAddNewCommodity(position: Int) {
        (fragment.activity!! as BaseActivity<*>).showLoading()
        // A first add sends addSaleAmount with option 1, and success stores that same amount as
        // the cart quantity.
        val num: Int = fragment.rightData?.commodityInfoList!![position].addSaleAmount!!
        val commodityCode: String = fragment.rightData?.commodityInfoList!![position].commodityCode!!
        ShoppingCartNetUtils.editCommodityNumber(num, commodityCode, 1, 1, object : CartCallBack {
            override fun onFailed() {
                (fragment.activity as? BaseActivity<*>)?.hideLoading()
            }

            override fun onSuccess(data: Any?) {
                (fragment.activity as? BaseActivity<*>)?.hideLoading()
                // 请求发送的是 addSaleAmount，本地数量也设为它。
                fragment.rightData?.commodityInfoList!![position].inShoppingCartQuantity = num
                fragment.refreshRight()
            }
        })
    }


    /**
     * Left empty, so taps reported here have no effect.
     */
    override fun onItemOnClick(position: Int, type: Int) {

    }
}
