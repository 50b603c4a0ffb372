/*
 * Draws the empty-cart row in a cart list that shows several row types. The list picks this
 * delegate for items of type 101, inflates the empty layout for them, and wires its button to open
 * the main screen.
 */
package com.ixnora.xianx.base.view.adapter

import android.widget.TextView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.CartItemEntity
import com.ixnora.xianx.base.presenter.ShoppingCartPresenter
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.recyclerview.base.ItemViewDelegate
import com.norterix.baselib.recyclerview.base.ViewHolder
import com.norterix.baselib.router.RouterUtils

class CartEmtpyViewDelegate(private var mPresenter: ShoppingCartPresenter) : ItemViewDelegate<CartItemEntity> {


    override fun getItemViewLayoutId(): Int {
        return R.layout.item_cart_empty_layout
    }

    override fun convert(holder: ViewHolder?, t: CartItemEntity?, position: Int) {
        if (holder != null) {
            val btn: TextView? = holder?.getView(R.id.cart_empty_btn)
            btn?.setOnClick {
                // Routes from the presenter's activity using scheme "xianx" and host "main". The
                // !! throws if the presenter returns no activity at click time.
                RouterUtils().activity(mPresenter?.getActivity()!!).host("main").scheme("xianx").exec()
            }
        }

    }

    override fun isForViewType(item: CartItemEntity?, position: Int): Boolean {
        // Type 101 marks the empty-cart placeholder, and a null item never matches.
        return item != null && 101 == item?.type
    }

}
