/*
 * Declares the typed binding for the return_item_order_commodity layout: five public view fields
 * that code can reach directly, plus one bindable ReturnOrderCommodity that the concrete class
 * renders. The inflate overloads build a new view tree from that layout, while bind wraps a tree
 * that was already inflated from it. Overloads that take no component pass the library's default
 * component. Callers store the commodity through setReturnOrderCommodity and read it back through
 * the getter.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.ReturnOrderCommodity;

public abstract class ReturnItemOrderCommodityBinding extends ViewDataBinding {
    @NonNull
    public final TextView commodityCount;
    @NonNull
    public final SimpleDraweeView commodityImage;
    @NonNull
    public final TextView commodityName;
    @NonNull
    public final TextView commodityPrice;
    @NonNull
    public final TextView commodityUnit;
    /**
     * Holds the last value passed to setReturnOrderCommodity; it is null until one is set, and the
     * getter returns it as is.
     */
    @Bindable
    protected ReturnOrderCommodity mReturnOrderCommodity;

    /**
     * The concrete class locates each view before calling here. _localFieldCount is the number of
     * observable fields that class tracks, which is 0 in the shown implementation.
     */
    protected ReturnItemOrderCommodityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView commodityCount, SimpleDraweeView commodityImage, TextView commodityName, TextView commodityPrice, TextView commodityUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commodityCount = commodityCount;
        this.commodityImage = commodityImage;
        this.commodityName = commodityName;
        this.commodityPrice = commodityPrice;
        this.commodityUnit = commodityUnit;
    }

    /**
     * ReturnItemOrderCommodityBindingImpl stores the value, marks flag 0x1 and requests a rebind,
     * so the views change on a later pass rather than inside this call.
     */
    public abstract void setReturnOrderCommodity(@Nullable ReturnOrderCommodity returnOrderCommodity);

    @Nullable
    public ReturnOrderCommodity getReturnOrderCommodity() {
        return this.mReturnOrderCommodity;
    }

    @NonNull
    public static ReturnItemOrderCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReturnItemOrderCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the library builds the binding class that belongs to this layout
        // id.
        return (ReturnItemOrderCommodityBinding) DataBindingUtil.<ReturnItemOrderCommodityBinding>inflate(inflater, R.layout.return_item_order_commodity, root, attachToRoot, component);
    }

    @NonNull
    public static ReturnItemOrderCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReturnItemOrderCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the returned tree is detached and its root gets no layout
        // parameters from a container.
        return (ReturnItemOrderCommodityBinding) DataBindingUtil.<ReturnItemOrderCommodityBinding>inflate(inflater, R.layout.return_item_order_commodity, null, false, component);
    }

    public static ReturnItemOrderCommodityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReturnItemOrderCommodityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Used for a view tree already inflated from return_item_order_commodity, for example by a
        // plain LayoutInflater.
        return (ReturnItemOrderCommodityBinding)bind(component, view, R.layout.return_item_order_commodity);
    }
}
