/*
 * Binds cart rows whose item type is -1 to the invalid-item layout, filling in image, name, state
 * hint and an optional price. The checkbox can only be used in edit mode, and its clicks are
 * reported to the presenter as delete selections.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.CartItemEntity
import com.ixnora.xianx.base.presenter.ShoppingCartPresenter
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.recyclerview.base.ItemViewDelegate
import com.norterix.baselib.recyclerview.base.ViewHolder

class CartInValidViewDelegate(private var mPresenter: ShoppingCartPresenter) : ItemViewDelegate<CartItemEntity> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_cart_invalid_layout
    }

    /**
     * Claims only non-null items with type -1, while the normal delegate claims type 0.
     */
    override fun isForViewType(item: CartItemEntity?, position: Int): Boolean {
        return item != null && -1 == item.type
    }

    override fun convert(holder: ViewHolder?, t: CartItemEntity?, position: Int) {
        val cb_edit_selected = holder?.getView(R.id.checkbox) as CheckBox?
        if (mPresenter.isEditMode) {
            cb_edit_selected?.isEnabled = true
            cb_edit_selected?.isChecked = t!!.isEditSelected
        } else {
            cb_edit_selected?.isEnabled = false
        }
        // The listener is replaced on every bind, so it always acts on the item bound last. It
        // copies the box's new state into the item, then passes that state and the commodity code
        // to putDeleteCarts.
        cb_edit_selected?.setOnClick {
            t?.isEditSelected = cb_edit_selected?.isChecked!!
            mPresenter.putDeleteCarts(t?.isEditSelected!!, t?.commodityCode!!)
        }

        holder?.getView<SimpleDraweeView>(R.id.cart_item_img)
                ?.setImageURI(t?.imgUrl)

        holder?.getView<TextView>(R.id.commodity_name)
                ?.text = t?.commodityName

        holder?.getView<TextView>(R.id.cart_invalid_hint)
                ?.text = t?.stateDesc

        // Price shows only when showPrice is 1. The unit is saleUnit when saleUnitType is 1 and
        // storageUnit otherwise, so price 12.5 with saleUnitType 1 and saleUnit "box" gives
        // "￥12.5/box".
        if (t?.showPrice == 1) {
            holder?.getView<TextView>(R.id.commodity_count)?.visibility = View.VISIBLE
            holder?.getView<TextView>(R.id.commodity_count)?.text = "￥${t?.price}/" + (if (
                1 == t?.saleUnitType) t?.saleUnit else t?.storageUnit)
        } else {
            holder?.getView<TextView>(R.id.commodity_count)?.visibility = View.GONE
        }
    }
}
