/*
 * Declares the typed binding for the return_item_order_detail layout. It exposes the price and
 * return-amount text views and one bindable GetRefundOrderCommodityDTO named commodity. The static
 * inflate overloads create a new tree from the layout, bind attaches to an existing one, and
 * overloads without a component use the library default. setCommodity is left to the concrete
 * class, which stores the value and schedules the view update.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.GetRefundOrderCommodityDTO;

public abstract class ReturnItemOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView commodityPrice;
    @NonNull
    public final TextView returnAmount;
    /**
     * Returned by getCommodity; it stays null until setCommodity runs.
     */
    @Bindable
    protected GetRefundOrderCommodityDTO mCommodity;

    /**
     * Only two views get public fields here; the root and the name view stay private in
     * ReturnItemOrderDetailBindingImpl.
     */
    protected ReturnItemOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView commodityPrice, TextView returnAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commodityPrice = commodityPrice;
        this.returnAmount = returnAmount;
    }

    public abstract void setCommodity(@Nullable GetRefundOrderCommodityDTO commodity);

    @Nullable
    public GetRefundOrderCommodityDTO getCommodity() {
        return this.mCommodity;
    }

    @NonNull
    public static ReturnItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReturnItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ReturnItemOrderDetailBinding) DataBindingUtil.<ReturnItemOrderDetailBinding>inflate(inflater, R.layout.return_item_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ReturnItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReturnItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Builds a detached tree with no parent layout parameters.
        return (ReturnItemOrderDetailBinding) DataBindingUtil.<ReturnItemOrderDetailBinding>inflate(inflater, R.layout.return_item_order_detail, null, false, component);
    }

    public static ReturnItemOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReturnItemOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Casts the binding that the library finds or creates for view under this layout id.
        return (ReturnItemOrderDetailBinding)bind(component, view, R.layout.return_item_order_detail);
    }
}
