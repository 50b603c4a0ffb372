/*
 * Binds one return-order list row: a ReturnOrderListResult passed to setOrder or setVariable is
 * copied into five TextViews the next time executeBindings runs. Pending work is tracked in
 * mDirtyFlags, where bit 0x1 marks a new order and bit 0x2 marks a full invalidation.
 * executeBindings reads and clears these flags under the object's lock before it touches any view.
 * The constructor captures the root's eleven views into superclass fields and then calls
 * invalidateAll, so the first pass refreshes every text. onFieldChange returns false, so edits
 * inside an order object do not rebind the row; only a new setOrder call does.
 */
package com.ixnora.xianx.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;

public class ReturnOrderItemListBindingImpl extends ReturnOrderItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by binding tag fill slots 6 to 10 of the array built by
        // mapBindings. Slots 0 to 5 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_status, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.orderCount, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.btn_show_more, 10);
    }
    /**
     * Starts as -1, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReturnOrderItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 used in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReturnOrderItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root declares no observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.norterix.baselib.widget.autolayout.AutoRelativeLayout) bindings[0]
            );
        // Each view's tag is cleared once the view is held in its field.
        this.orderPrice.setTag(null);
        this.orderReturnCategoryDescription.setTag(null);
        this.orderReturnCode.setTag(null);
        this.orderShopName.setTag(null);
        this.returnOrderApplyTime.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. This loses nothing,
                // because the 0x3 mask in executeBindings matches 0x2 alone and rewrites every
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a new order or from an invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.order is the only id accepted. For any other id the value is ignored and false is
        // returned, so the caller can tell the variable does not belong to this layout.
        if (BR.order == variableId) {
            setOrder((com.ixnora.xianx.base.entity.ReturnOrderListResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.ixnora.xianx.base.entity.ReturnOrderListResult Order) {
        // mOrder is written outside the lock; only the flag update below is synchronized.
        this.mOrder = Order;
        synchronized(this) {
            // OR keeps a pending invalidation, so flags of 0x2 become 0x3 and one pass serves
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new order first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setOrder that arrives during binding sets
            // a fresh bit. That bit schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderOrderPriceOrderOrderNumberStringResourcesGetString = null;
        java.lang.String orderReturnCode = null;
        java.lang.String orderOrderPriceOrderOrderNumberS = null;
        java.lang.String orderOrderCategoryDes = null;
        java.lang.String orderShopName = null;
        com.ixnora.xianx.base.entity.ReturnOrderListResult order = mOrder;
        java.lang.String stringValueOf = null;
        java.lang.String datetimeValue = null;

        // Either bit enters this branch, so a new order and a full invalidation do the same work.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order, all five fields stay null, but the two formatted strings
                // below are still built.
                if (order != null) {
                    orderShopName = order.getStoreName();
                    orderReturnCode = order.getOrderReturnCode();
                    orderOrderCategoryDes = order.getOrderReturnCategoryDescription();
                    orderOrderPriceOrderOrderNumberS = order.getReturnOrderTotalPrice();
                    datetimeValue = order.getReturnOrderApplyTime();
                }


                // The return code is appended straight after the resource prefix with no separator
                // added here. When orderReturnCode is null, Java string concatenation appends the
                // text "null".
                stringValueOf = this.orderReturnCode.getResources().getString(R.string.return_order_number_list)+ orderReturnCode;
                // The total price is passed as a format argument to the pay_rmb resource, so the
                // resource's format string decides where it appears.
                orderOrderPriceOrderOrderNumberStringResourcesGetString = orderPrice.getResources().getString(R.string.pay_rmb, orderOrderPriceOrderOrderNumberS);
        }
        // The views are written only after every string above has been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text, so rebinding an unchanged order causes no visible update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPrice, orderOrderPriceOrderOrderNumberStringResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderReturnCategoryDescription, orderOrderCategoryDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderReturnCode, stringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderShopName, orderShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnOrderApplyTime, datetimeValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
