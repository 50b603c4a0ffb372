/*
 * Draws the footer of the cart's invalid-goods section. Items of type 102 get this layout, and its
 * remove button asks the shared presenter to clear invalid goods.
 */
package com.ixnora.xianx.base.view.adapter

import android.widget.TextView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.CartItemEntity
import com.ixnora.xianx.base.presenter.ShoppingCartPresenter
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.recyclerview.base.ItemViewDelegate
import com.norterix.baselib.recyclerview.base.ViewHolder

class CartInValidBottomViewDelegate(private var mPresenter: ShoppingCartPresenter) : ItemViewDelegate<CartItemEntity> {


    override fun getItemViewLayoutId(): Int {
        return R.layout.item_cart_invalid_botttm_layout
    }

    override fun convert(holder: ViewHolder?, t: CartItemEntity?, position: Int) {
        if (holder != null) {
            // The click passes nothing from this row or its position to the presenter.
            holder?.getView<TextView>(R.id.cart_remove_invalid)?.setOnClick {
                mPresenter.clearInvalidationGoods()
            }
        }
    }

    override fun isForViewType(item: CartItemEntity?, position: Int): Boolean {
        // This delegate claims only type 102, so it appears once per item of that type.
        return item != null && 102 == item?.type
    }

}
