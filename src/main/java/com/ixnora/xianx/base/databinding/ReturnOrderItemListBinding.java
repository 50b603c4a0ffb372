/*
 * Declares the typed binding for the return_order_item_list layout. It holds eleven final views,
 * made up of seven TextViews, two plain Views, a ThreeClickButton and an AutoRelativeLayout, plus
 * one bindable ReturnOrderListResult named order. The static inflate overloads create a new tree
 * from that layout, and bind attaches to a tree that was already inflated. Overloads without a
 * component pass the library's default component. The order is stored through setOrder, which a
 * concrete subclass implements, and read back through getOrder.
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
import com.ixnora.xianx.base.entity.ReturnOrderListResult;
import com.norterix.baselib.widget.autolayout.AutoRelativeLayout;
import com.norterix.baselib.widget.button.ThreeClickButton;

public abstract class ReturnOrderItemListBinding extends ViewDataBinding {
    /**
     * A final public field, so code outside the binding can reach the button without a
     * findViewById lookup, for instance to attach a click listener.
     */
    @NonNull
    public final ThreeClickButton btnShowMore;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView orderCount;
    @NonNull
    public final TextView orderPrice;
    @NonNull
    public final TextView orderReturnCategoryDescription;
    @NonNull
    public final TextView orderReturnCode;
    @NonNull
    public final TextView orderShopName;
    @NonNull
    public final TextView orderStatus;
    @NonNull
    public final TextView returnOrderApplyTime;
    @NonNull
    public final AutoRelativeLayout rl;
    /**
     * Holds the order passed to setOrder; it is null until set, and getOrder returns it unchanged.
     */
    @Bindable
    protected ReturnOrderListResult mOrder;

    /**
     * Each view is assigned once here and never replaced, which is why the fields can be final;
     * the subclass locates every view before calling this.
     */
    protected ReturnOrderItemListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ThreeClickButton btnShowMore, View line, View line2, TextView orderCount, TextView orderPrice, TextView orderReturnCategoryDescription, TextView orderReturnCode, TextView orderShopName, TextView orderStatus, TextView returnOrderApplyTime, AutoRelativeLayout rl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowMore = btnShowMore;
        this.line = line;
        this.line2 = line2;
        this.orderCount = orderCount;
        this.orderPrice = orderPrice;
        this.orderReturnCategoryDescription = orderReturnCategoryDescription;
        this.orderReturnCode = orderReturnCode;
        this.orderShopName = orderShopName;
        this.orderStatus = orderStatus;
        this.returnOrderApplyTime = returnOrderApplyTime;
        this.rl = rl;
    }

    /**
     * Has no body here; the concrete subclass for this layout decides how the order reaches the
     * views.
     */
    public abstract void setOrder(@Nullable ReturnOrderListResult Order);

    @Nullable
    public ReturnOrderListResult getOrder() {
        return this.mOrder;
    }

    @NonNull
    public static ReturnOrderItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only lends its layout
        // parameters to the new tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReturnOrderItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ReturnOrderItemListBinding) DataBindingUtil.<ReturnOrderItemListBinding>inflate(inflater, R.layout.return_order_item_list, root, attachToRoot, component);
    }

    @NonNull
    public static ReturnOrderItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReturnOrderItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the returned root has no container layout parameters until it is
        // added to one.
        return (ReturnOrderItemListBinding) DataBindingUtil.<ReturnOrderItemListBinding>inflate(inflater, R.layout.return_order_item_list, null, false, component);
    }

    public static ReturnOrderItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReturnOrderItemListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a tree already inflated from return_order_item_list; the cast relies on the
        // library producing this class's binding for that layout.
        return (ReturnOrderItemListBinding)bind(component, view, R.layout.return_order_item_list);
    }
}
