/*
 * Renders a GetRefundOrderCommodityDTO into a four-view row. The name goes to a private text view,
 * the commodity_count text goes to returnAmount, and commodityPrice shows the pay_rmb-formatted
 * unit price when showPrice is true or the price_hint text otherwise. setCommodity sets dirty flag
 * 0x1 and invalidateAll sets 0x2. executeBindings copies and clears these flags under the lock and
 * redraws all three texts when either bit is present; the local bits 0x4 and 0x8 mark which
 * showPrice branch was taken within one pass.
 */
package com.ixnora.xianx.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.GetRefundOrderCommodityDTO;
import com.norterix.baselib.widget.autolayout.AutoRelativeLayout;

public class ReturnItemOrderDetailBindingImpl extends ReturnItemOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so mapBindings finds all four views through their layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ReturnItemOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3: the root, the name view, the price view and the amount view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReturnItemOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags used for mapping are cleared on each view that is held.
        this.commodityPrice.setTag(null);
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.returnAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.commodity is accepted; other ids return false and leave the binding unchanged.
        if (BR.commodity == variableId) {
            setCommodity((GetRefundOrderCommodityDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommodity(@Nullable GetRefundOrderCommodityDTO Commodity) {
        this.mCommodity = Commodity;
        synchronized(this) {
            // Held under the lock so the flag cannot be lost to a concurrent read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commodity);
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
            // Takes and clears the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetRefundOrderCommodityDTO commodity = mCommodity;
        String commodityCommodityName = null;
        boolean commodityShowPrice = false;
        String commodityReturnAmountStr = null;
        String returnAmountAndroidStringCommodityCOMMODITYNameCOMMODITYReturnAmountStr = null;
        String commodityUnitPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null commodity leaves the name and amount null and showPrice false, so the
                // hint text is shown.
                if (commodity != null) {
                    // read commodity.commodityName
                    commodityCommodityName = commodity.getCommodityName();
                    // read commodity.showPrice
                    commodityShowPrice = commodity.getShowPrice();
                    // read commodity.returnAmountStr
                    commodityReturnAmountStr = commodity.getReturnAmountStr();
                }


                // read @{@string/commodity_count(commodity.returnAmountStr)}
                returnAmountAndroidStringCommodityCOMMODITYNameCOMMODITYReturnAmountStr = returnAmount.getResources().getString(R.string.commodity_count, commodityReturnAmountStr);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: after setCommodity with showPrice true, the local flags turn from 0x1
                // into 0x9, which selects the formatted price below.
                if(commodityShowPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when the branch above chose 0x8. commodityUnitPrice first holds the raw
        // price and then the formatted text.
        if ((dirtyFlags & 0x8L) != 0) {

                if (commodity != null) {
                    // read commodity.unitPrice
                    commodityUnitPrice = commodity.getUnitPrice();
                }


                // read @{@string/pay_rmb(commodity.unitPrice)}
                commodityUnitPrice = commodityPrice.getResources().getString(R.string.pay_rmb, commodityUnitPrice);
        }
        // When the price is hidden, the hint text overwrites the variable. The else branch runs
        // only when neither 0x1 nor 0x2 is set, and then nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!commodityShowPrice) {
                commodityUnitPrice = commodityPrice.getResources().getString(R.string.price_hint);
            }
        } else {
            commodityUnitPrice = null;
        }
        // The name goes to mboundView1, which has no public field, and all three writes happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityPrice, commodityUnitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commodityCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnAmount, returnAmountAndroidStringCommodityCOMMODITYNameCOMMODITYReturnAmountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commodity
        flag 1 (0x2L): null
        flag 2 (0x4L): commodity.showPrice false
        flag 3 (0x8L): commodity.showPrice true
    flag mapping end*/
}
