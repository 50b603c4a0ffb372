/*
 * Binds cart rows whose item type is 0 to the normal-item layout, showing image, name,
 * specification, optional price, amount and a stock-out badge. Selection clicks reach the
 * presenter as delete selections in edit mode and as checked-state changes otherwise. The reduce,
 * add and count controls all call editCart, with modes 2, 1 and 3. The row's own amount is never
 * changed here; each control only passes values to the presenter.
 */
package com.ixnora.xianx.base.view.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.entity.CartItemEntity
import com.ixnora.xianx.base.presenter.ShoppingCartPresenter
import com.ixnora.xianx.base.view.dialog.CartEditDialog
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.recyclerview.base.ItemViewDelegate
import com.norterix.baselib.recyclerview.base.ViewHolder
import com.norterix.baselib.widget.dialog.MessageBox

class CartNormalViewDelegate(private var mPresenter: ShoppingCartPresenter) : ItemViewDelegate<CartItemEntity> {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_cart_normal_layout
    }

    /**
     * Claims only non-null items with type 0.
     */
    override fun isForViewType(item: CartItemEntity?, position: Int): Boolean {
        return (item != null && item!!.type == 0)
    }

    override fun convert(holder: ViewHolder?, t: CartItemEntity?, position: Int) {

        // Only the first row shows the top padding view, so the spacing appears once, above the
        // list.
        holder?.getView<View>(R.id.cart_normal_paddingtop)?.visibility = if (position == 0) View.VISIBLE else View.GONE

        val cb_edit_selected = holder?.getView(R.id.checkbox) as CheckBox?
        if (mPresenter.isEditMode) {
            cb_edit_selected?.isEnabled = true
            cb_edit_selected?.isChecked = t!!.isEditSelected
        } else {
            cb_edit_selected?.isEnabled = true
            cb_edit_selected?.isChecked = t!!.isChecked == 1
        }
        // Clicks are taken on the surrounding container. In edit mode the box is toggled here, and
        // the new value is stored and sent to putDeleteCarts. Otherwise the box is left alone, and
        // checkSingleCart receives 2 when the item is checked now and 1 when it is not.
        holder?.getView<LinearLayout>(R.id.checkbox_btn)?.setOnClick {
            if (mPresenter.isEditMode) {
                cb_edit_selected?.isChecked = !cb_edit_selected?.isChecked!!
                t!!.isEditSelected = cb_edit_selected?.isChecked as Boolean
                mPresenter.putDeleteCarts(t!!.isEditSelected, t!!.commodityCode!!)
            } else {
                mPresenter.checkSingleCart(t!!.commodityCode!!, if (t!!.isChecked == 1) 2 else 1)
            }
        }

        holder?.getView<SimpleDraweeView>(R.id.cart_item_img)
                ?.setImageURI(t?.imgUrl)

        // Out-of-stock badge when the amount exceeds the inventory or the purchase limit
        holder?.getView<ImageView>(R.id.cart_item_stockout)
                ?.visibility = if (t!!.amount!! > t!!.commodityInventory!! || t!!.amount!! > t!!.maxBuyLimit!!) View.VISIBLE else View.GONE

        holder?.getView<TextView>(R.id.commodity_name)
                ?.text = t?.commodityName

        holder?.getView<TextView>(R.id.commodity_unit)
                ?.text = t?.specifications

        if (t!!.showPrice == 1) {
            holder?.getView<TextView>(R.id.commodity_count)?.visibility = View.VISIBLE
            holder?.getView<TextView>(R.id.commodity_count)?.text = "￥${t?.price}/" + (if (
            1 == t?.saleUnitType) t?.saleUnit else t?.storageUnit)
        } else {
            holder?.getView<TextView>(R.id.commodity_count)?.visibility = View.GONE
        }

        holder?.getView<TextView>(R.id.item_cart_common_and_swap_count)?.text = t?.amount.toString()

        val imgReduce = holder?.getView<ImageView>(R.id.imgReduce_cart_item)
        // The reduce icon switches to jian_n at an amount of 1 or less, matching the click rule
        // below that refuses to go lower.
        if (t?.amount!! <= 1) {
            imgReduce?.setImageResource(R.drawable.jian_n)
        } else {
            imgReduce?.setImageResource(R.drawable.jian_cart)
        }
        imgReduce?.setOnClick {
            // At 1 or less a failure message is shown and no edit is sent. Above that, editCart
            // gets mode 2 with addSaleAmount as the step, so an amount of 6 with a step of 2 sends
            // 2, not 6.
            if (t?.amount!! <= 1) {
                MessageBox.failedMessage(AppUtils.getApp(), "最少购买一件哦", 0).show()
            } else {
                mPresenter.editCart(t?.commodityCode!!, t?.addSaleAmount!!, 2)
            }
        }

        holder?.getView<ImageView>(R.id.imgAdd_cart_item)
                ?.setOnClick {
                    // Adding always sends mode 1 with addSaleAmount as the step. No inventory or
                    // purchase-limit check is made before the call.
                    mPresenter.editCart(t?.commodityCode!!, t?.addSaleAmount!!, 1)
                }

        holder?.getView<TextView>(R.id.item_cart_common_and_swap_count)
                ?.let { textView ->
                    textView.setOnClick {
                        // The dialog needs a non-null activity from the presenter and is seeded
                        // with the current amount, the step and the inventory. A confirmed number
                        // is sent unchanged with mode 3.
                        CartEditDialog.show(mPresenter.getActivity()!!, object : CartEditDialog.CallBack {
                            override fun onConfirm(num: Int) {
                                mPresenter.editCart(t!!.commodityCode!!, num, 3)
                            }
                        }, t!!.amount!!, t!!.addSaleAmount!!, t!!.commodityInventory!!)
                    }
                }
    }
}
