/*
 * Supplies the header row of the cart's invalid-goods section, using a fixed layout for items of
 * type 103.
 */
package com.ixnora.xianx.base.view.adapter

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.CartItemEntity
import com.ixnora.xianx.base.presenter.ShoppingCartPresenter
import com.norterix.baselib.recyclerview.base.ItemViewDelegate
import com.norterix.baselib.recyclerview.base.ViewHolder

class CartInValidTitleViewDelegate(private val mPresenter: ShoppingCartPresenter) :
    ItemViewDelegate<CartItemEntity> {
    override fun getItemViewLayoutId(): Int {
        return R.layout.item_cart_invalid_title_layout
    }

    override fun isForViewType(item: CartItemEntity?, position: Int): Boolean {
        // Types 101, 102 and 103 each select a different cart delegate.
        return item != null && 103 == item?.type
    }

    /**
     * Nothing is bound here, so the row shows only what its layout holds.
     */
    override fun convert(holder: ViewHolder?, t: CartItemEntity?, position: Int) {}
}
