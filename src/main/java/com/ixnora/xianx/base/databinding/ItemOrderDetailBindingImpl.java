/*
 * Binds one sale order detail row. A SaleOrderDetail and a nullable Boolean flag feed three
 * TextViews: the name, a formatted count and a price-per-unit line. Each setter stores its value,
 * sets its dirty bit and requests a rebind. Later, executeBindings takes and clears the bits under
 * the lock, derives extra local bits from the flag and the sale unit type, and writes only the
 * views whose inputs changed. Bit 0x1 marks the commodity, 0x2 the flag and 0x4 a full
 * invalidation.
 */
package com.ixnora.xianx.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.SaleOrderDetail;

/**
 * Bound view slots are 0 for the root layout, 1 for the price TextView held by the base class, 2
 * for the name and 3 for the count. There are no included layouts and no id-only views, so both
 * tables below stay null.
 */
public class ItemOrderDetailBindingImpl extends ItemOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.norterix.baselib.widget.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of four slots, one per bound
        // view, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.commodityPrice.setTag(null);
        this.mboundView0 = (com.norterix.baselib.widget.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so later bind calls on that view find this instance;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, which both masks in executeBindings accept, so every
     * view is recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings; reading under the same lock keeps it in step
     * with the setters and with the copy-and-clear step.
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
     * Dispatches by generated BR id; any id other than commodity or isShowTotalPrice returns false
     * and changes nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.commodity == variableId) {
            setCommodity((SaleOrderDetail) variable);
        } else if (BR.isShowTotalPrice == variableId) {
            setIsShowTotalPrice((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 falls under both the 0x7 and 0x5 masks, so a new commodity refreshes the name, the
     * count and the price line.
     */
    @Override
    public void setCommodity(@Nullable SaleOrderDetail Commodity) {
        this.mCommodity = Commodity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commodity);
        super.requestRebind();
    }

    /**
     * Bit 0x2 lies outside the 0x5 mask, so a flag change alone recomputes only the price line and
     * leaves the name and count untouched.
     */
    @Override
    public void setIsShowTotalPrice(@Nullable java.lang.Boolean IsShowTotalPrice) {
        this.mIsShowTotalPrice = IsShowTotalPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowTotalPrice);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the base constructor received a count of zero, so
     * this never reacts to a field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the pending bits atomically, so a setter that runs meanwhile leaves its
     * bit for the next pass. Bits 0x8/0x10 and 0x20/0x40 exist only in the local copy and choose
     * which branch of each conditional gets computed. For example, flag true and saleUnitType 1
     * set 0x10 and 0x40, so the line becomes pay_rmb formatted with unitPrice, then "/", then
     * saleUnit, and storageUnit is never read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commodityCommodityName = null;
        java.lang.String stringValueOfCommoditySaleAmount = null;
        com.ixnora.xianx.base.entity.SaleOrderDetail commodity = mCommodity;
        java.lang.String javaLangStringResourcesGetStringMboundView3AndroidStringCommodityCountCommoditySaleAmount = null;
        int commoditySaleUnitType = 0;
        java.lang.String stringValueOfCommodityUnitPrice = null;
        java.lang.Boolean isShowTotalPrice = mIsShowTotalPrice;
        java.lang.String commoditySaleUnit = null;
        java.lang.String commodityPriceAndroidStringPayRmbCommodityUnitPrice = null;
        java.lang.String commodityStorageUnit = null;
        java.lang.String commodityPriceText = null;
        java.lang.String commodityUnit = null;
        boolean safeUnboxIsShowTotalPrice = false;
        boolean commoditySaleUnitTypeEq1 = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (commodity != null) {
                    // read commodity.commodityName
                    commodityCommodityName = commodity.getCommodityName();
                    // read commodity.saleAmount
                    stringValueOfCommoditySaleAmount = commodity.getSaleAmount();
                }


                // Formats even when commodity is null, in which case the count resource receives a
                // null argument.
                javaLangStringResourcesGetStringMboundView3AndroidStringCommodityCountCommoditySaleAmount = mboundView3.getResources().getString(R.string.commodity_count, stringValueOfCommoditySaleAmount);
            }

            if (commodity != null) {
                // read commodity.saleUnitType
                commoditySaleUnitType = commodity.getSaleUnitType();
            }

            // read safeUnbox(isShowTotalPrice)
            safeUnboxIsShowTotalPrice = androidx.databinding.ViewDataBinding.safeUnbox(isShowTotalPrice);
            // safeUnbox treats a null flag as false; the flag then selects the price bit 0x10 or
            // the hint bit 0x8.
            if ((dirtyFlags & 0x7L) != 0) {
                if (safeUnboxIsShowTotalPrice) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Only a sale unit type of exactly 1 selects saleUnit (bit 0x40); any other value,
            // including 0 when commodity is null, selects storageUnit (bit 0x20).
            commoditySaleUnitTypeEq1 = (commoditySaleUnitType) == (1);
            if ((dirtyFlags & 0x7L) != 0) {
                if (commoditySaleUnitTypeEq1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Read only when bit 0x40 was chosen; with a null commodity neither unit is read, the unit
        // stays null, and the later concatenation appends the text null after the slash.
        if ((dirtyFlags & 0x40L) != 0) {

            if (commodity != null) {
                // read commodity.saleUnit
                commoditySaleUnit = commodity.getSaleUnit();
            }
        }
        // Bit 0x10 is set only for a true flag, so the unit price is read and formatted just in
        // that case; a false flag makes the line start with price_hint instead.
        if ((dirtyFlags & 0x10L) != 0) {

            if (commodity != null) {
                // read commodity.unitPrice
                stringValueOfCommodityUnitPrice = commodity.getUnitPrice();
            }


            // With a null commodity the pay_rmb resource is formatted with a null unit price.
            commodityPriceAndroidStringPayRmbCommodityUnitPrice = commodityPrice.getResources().getString(R.string.pay_rmb, stringValueOfCommodityUnitPrice);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            if (commodity != null) {
                // read commodity.storageUnit
                commodityStorageUnit = commodity.getStorageUnit();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // read isShowTotalPrice ? @string/pay_rmb : @string/price_hint
                commodityPriceText = (safeUnboxIsShowTotalPrice) ? commodityPriceAndroidStringPayRmbCommodityUnitPrice : commodityPrice.getResources().getString(R.string.price_hint);
                // read commoditySaleUnitTypeEq1 ? commodity.saleUnit : commodity.storageUnit
                commodityUnit = (commoditySaleUnitTypeEq1) ? commoditySaleUnit : commodityStorageUnit;
                // read price + "/" + unit
                commodityPriceText = commodityPriceText + "/" + commodityUnit;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityPrice, commodityPriceText);
        }
        // Runs for a commodity change or a full invalidation; mboundView2 receives the raw name
        // and mboundView3 the formatted count.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commodityCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringResourcesGetStringMboundView3AndroidStringCommodityCountCommoditySaleAmount);
        }
    }
}
