/*
 * Concrete binding for the order list item. It maps an 18-slot view array, keeps one dirty bitmask
 * and copies an OrderEntity's text fields into five TextViews when a rebind runs. setOrder marks
 * bit 0x2, invalidateAll sets 0x4, and executeBindings acts when either bit is present (mask 0x6).
 * The layout manager variable is stored but is not part of the bitmask or the views.
 */
package com.ixnora.xianx.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.OrderEntity;

public class ItemOrderListBindingImpl extends ItemOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 6 to 17 here; slots 0 to 5
        // hold the root and the five bound TextViews, which are located through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_dingdan, 6);
        sViewsWithIds.put(R.id.noUse, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.orderCount, 9);
        sViewsWithIds.put(R.id.order_delete, 10);
        sViewsWithIds.put(R.id.order_calldriver, 11);
        sViewsWithIds.put(R.id.order_retry, 12);
        sViewsWithIds.put(R.id.order_refund_list, 13);
        sViewsWithIds.put(R.id.order_refund, 14);
        sViewsWithIds.put(R.id.order_cancel, 15);
        sViewsWithIds.put(R.id.order_to_pay, 16);
        sViewsWithIds.put(R.id.order_confirm, 17);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 18, is the highest slot, 17, plus one, so every id-only view gets a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching base-constructor parameter; for example, slot
        // 2 becomes orderCode and slot 0 the root layout rl.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[11]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[14]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[13]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[16]
                , (com.norterix.baselib.widget.autolayout.AutoRelativeLayout) bindings[0]
        );
        // Tags are cleared only on the six views located by binding tag; views found through
        // sViewsWithIds are left unchanged.
        this.orderCode.setTag(null);
        this.orderDate.setTag(null);
        this.orderPrice.setTag(null);
        this.orderShopName.setTag(null);
        this.orderStatus.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4, which falls under the 0x6 mask, so the next pass
     * rewrites every bound text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is pending, including the all-ones starting value before
     * invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable setter by BR id; unknown ids return false and leave all state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.rvLayoutManger == variableId) {
            setRvLayoutManger((androidx.recyclerview.widget.LinearLayoutManager) variable);
        } else if (BR.order == variableId) {
            setOrder((OrderEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the manager only, with no dirty bit and no rebind, so setting it alone changes no
     * view.
     */
    @Override
    public void setRvLayoutManger(@Nullable androidx.recyclerview.widget.LinearLayoutManager RvLayoutManger) {
        this.mRvLayoutManger = RvLayoutManger;
    }

    /**
     * Marks 0x2, notifies listeners of the order property, then schedules a rebind.
     */
    @Override
    public void setOrder(@Nullable OrderEntity Order) {
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    /**
     * Returns false because this binding registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a concurrent setOrder keeps its bit for the
     * next pass. With a null order every field stays null: the date, shop name and status receive
     * null text, and pay_rmb and show_order_code are formatted with null arguments.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnora.xianx.base.entity.OrderEntity order = mOrder;
        java.lang.String orderSaleOrderStateDescription = null;
        java.lang.String orderAmountToBePaid = null;
        java.lang.String orderOrderCode = null;
        java.lang.String orderStoreName = null;
        java.lang.String orderOrderDate = null;
        java.lang.String javaLangStringResourcesGetStringOrderPriceAndroidStringPayRmbOrderAmountToBePaid = null;
        java.lang.String javaLangStringResourcesGetStringOrderCodeAndroidStringShowOrderCodeOrderOrderCode = null;

        if ((dirtyFlags & 0x6L) != 0) {

            if (order != null) {
                // read order.saleOrderStateDescription
                orderSaleOrderStateDescription = order.getSaleOrderStateDescription();
                // read order.amountToBePaid
                orderAmountToBePaid = order.getAmountToBePaid();
                // read order.orderCode
                orderOrderCode = order.getOrderCode();
                // read order.storeName
                orderStoreName = order.getStoreName();
                // read order.orderDate
                orderOrderDate = order.getOrderDate();
            }


            // read @string/pay_rmb
            javaLangStringResourcesGetStringOrderPriceAndroidStringPayRmbOrderAmountToBePaid = orderPrice.getResources().getString(R.string.pay_rmb, orderAmountToBePaid);
            // read @string/show_order_code
            javaLangStringResourcesGetStringOrderCodeAndroidStringShowOrderCodeOrderOrderCode = this.orderCode.getResources().getString(R.string.show_order_code, orderOrderCode);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCode, javaLangStringResourcesGetStringOrderCodeAndroidStringShowOrderCodeOrderOrderCode);
            // All five writes happen together with no per-field tracking, so any order change
            // rewrites every text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, orderOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPrice, javaLangStringResourcesGetStringOrderPriceAndroidStringPayRmbOrderAmountToBePaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderShopName, orderStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, orderSaleOrderStateDescription);
        }
    }
}
