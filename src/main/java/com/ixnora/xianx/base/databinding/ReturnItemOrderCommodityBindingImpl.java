/*
 * Renders one ReturnOrderCommodity into a row: the name, a count line built from the
 * commodity_count string, and a price line that shows either the pay_rmb-formatted unit price or
 * the price_hint text, depending on showPrice. Setting the commodity marks flag 0x1 and requests a
 * rebind, and invalidateAll marks 0x2. executeBindings later takes and clears the flags under the
 * object lock and recomputes all three texts when either bit is set. Bits 0x4 and 0x8 live only in
 * the local copy during one pass and record which showPrice branch was chosen.
 */
package com.ixnora.xianx.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.ReturnOrderCommodity;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;

public class ReturnItemOrderCommodityBindingImpl extends ReturnItemOrderCommodityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image and unit views carry no expression, so they are found by id into slots 4 and
        // 5; slots 0 to 3 come from layout tags.
        sViewsWithIds.put(R.id.commodity_image, 4);
        sViewsWithIds.put(R.id.commodity_unit, 5);
    }
    // views
    @NonNull
    private final AutoLinearLayout mboundView0;

    public ReturnItemOrderCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReturnItemOrderCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (SimpleDraweeView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Only views with expressions had binding tags, and those tags are cleared once the views
        // are mapped.
        this.commodityCount.setTag(null);
        this.commodityName.setTag(null);
        this.commodityPrice.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; setting it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ReturnOrderCommodity id is handled, and any other id returns false. A value of
        // another type for this id would fail the cast.
        if (BR.ReturnOrderCommodity == variableId) {
            setReturnOrderCommodity((ReturnOrderCommodity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnOrderCommodity(@Nullable ReturnOrderCommodity ReturnOrderCommodity) {
        this.mReturnOrderCommodity = ReturnOrderCommodity;
        synchronized(this) {
            // The lock stops executeBindings from reading and clearing the flags halfway through
            // this update.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.ReturnOrderCommodity);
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
            // Copies and clears the flags under the lock. A set that lands after this point sets
            // the flags again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReturnOrderCommodity returnOrderCommodity = mReturnOrderCommodity;
        java.lang.String returnOrderCommodityCommodityName = null;
        java.lang.Boolean returnOrderCommodityShowPrice = null;
        java.lang.String returnOrderCommodityCommodityPrice = null;
        java.lang.String returnAmount = null;
        java.lang.String returnOrderCommodityReturnAmount = null;
        java.lang.String returnOrderCommodityUnitPrice = null;
        boolean returnOrderCommodityShowPriceBoolean = false;

        // 0x3 covers both a new commodity and a full refresh, so either one recomputes every text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null commodity all three reads stay null, and the count line is still
                // formatted, with a null argument.
                if (returnOrderCommodity != null) {
                    // read ReturnOrderCommodity.commodityName
                    returnOrderCommodityCommodityName = returnOrderCommodity.getCommodityName();
                    // read ReturnOrderCommodity.returnAmount
                    returnOrderCommodityReturnAmount = returnOrderCommodity.getReturnAmount();
                    // read ReturnOrderCommodity.showPrice
                    returnOrderCommodityShowPrice = returnOrderCommodity.getShowPrice();
                }


                // read @{@string/commodity_count(ReturnOrderCommodity.returnAmount)}
                returnAmount = commodityCount.getResources().getString(R.string.commodity_count, returnOrderCommodityReturnAmount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ReturnOrderCommodity.showPrice)
                returnOrderCommodityShowPriceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(returnOrderCommodityShowPrice);
            // Records the branch in the local flags: 0x8 for a visible price, 0x4 for the hint.
            // Example: after setReturnOrderCommodity with showPrice true, the local flags go from
            // 0x1 to 0x1 | 0x8 = 0x9.
            if((dirtyFlags & 0x3L) != 0) {
                if(returnOrderCommodityShowPriceBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // This block runs only in the same pass that set 0x8, so the unit price is read only when
        // it will be shown.
        if ((dirtyFlags & 0x8L) != 0) {

                if (returnOrderCommodity != null) {
                    // read ReturnOrderCommodity.unitPrice
                    returnOrderCommodityCommodityPrice = returnOrderCommodity.getUnitPrice();
                }


                // read @{@string/pay_rmb(ReturnOrderCommodity.unitPrice)}
                returnOrderCommodityUnitPrice = commodityPrice.getResources().getString(R.string.pay_rmb, returnOrderCommodityCommodityPrice);
        }
        // When the price is hidden, the hint text is used. The else branch runs only when neither
        // 0x1 nor 0x2 is set, and then no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!returnOrderCommodityShowPriceBoolean) {
                returnOrderCommodityUnitPrice = commodityPrice.getResources().getString(R.string.price_hint);
            }
        } else {
            returnOrderCommodityUnitPrice = null;
        }
        // Any pass with 0x1 or 0x2 set writes the name, count and price together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityCount, returnAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityName, returnOrderCommodityCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityPrice, returnOrderCommodityUnitPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ReturnOrderCommodity
        flag 1 (0x2L): null
        flag 2 (0x4L): ReturnOrderCommodity.showPrice false
        flag 3 (0x8L): ReturnOrderCommodity.showPrice true
    flag mapping end*/
}
