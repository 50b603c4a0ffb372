/*
 * Declares the view references and two bindable variables for the order list item layout, plus
 * static factories that inflate or bind that layout through DataBindingUtil. The concrete subclass
 * maps the tree to slots, passes each view into the constructor and implements both setters. The
 * getters return whatever the last setter call stored, which is null before any call.
 */
package com.ixnora.xianx.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.OrderEntity;

/**
 * Views are public, final and assigned once in the constructor, so callers can read them as soon
 * as inflate or bind returns.
 */
public abstract class ItemOrderListBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected androidx.recyclerview.widget.LinearLayoutManager mRvLayoutManger;
    /**
     * The order whose fields the subclass writes into the code, date, price, shop name and status
     * TextViews.
     */
    @Bindable
    protected OrderEntity mOrder;
    // views
    @NonNull
    public final android.widget.ImageView imgDingdan;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView noUse;
    @NonNull
    public final com.norterix.baselib.widget.button.ThreeClickButton orderCalldriver;
    @NonNull
    public final com.norterix.baselib.widget.button.ThreeClickButton orderCancel;
    @NonNull
    public final android.widget.TextView orderCode;
    @NonNull
    public final com.norterix.baselib.widget.button.ThreeClickButton orderConfirm;
    @NonNull
    public final android.widget.TextView orderCount;
    @NonNull
    public final android.widget.TextView orderDate;
    @NonNull
    public final com.norterix.baselib.widget.button.ThreeClickButton orderDelete;
    @NonNull
    public final android.widget.TextView orderPrice;
    @NonNull
    public final com.norterix.baselib.widget.button.ThreeClickButton orderRefund;
    @NonNull
    public final com.norterix.baselib.widget.button.ThreeClickButton orderRefundList;
    @NonNull
    public final com.norterix.baselib.widget.button.ThreeClickButton orderRetry;
    @NonNull
    public final android.widget.TextView orderShopName;
    @NonNull
    public final android.widget.TextView orderStatus;
    @NonNull
    public final com.norterix.baselib.widget.button.ThreeClickButton orderToPay;
    @NonNull
    public final com.norterix.baselib.widget.autolayout.AutoRelativeLayout rl;

    /**
     * The subclass passes the views in exactly this parameter order, taken from its slot array.
     * Many parameters share a type, so swapping two of them would still compile but would wire the
     * wrong view. localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemOrderListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root_, int localFieldCount,
                                   android.widget.ImageView imgDingdan,
                                   android.view.View line,
                                   android.widget.TextView noUse,
                                   com.norterix.baselib.widget.button.ThreeClickButton orderCalldriver,
                                   com.norterix.baselib.widget.button.ThreeClickButton orderCancel,
                                   android.widget.TextView orderCode,
                                   com.norterix.baselib.widget.button.ThreeClickButton orderConfirm,
                                   android.widget.TextView orderCount,
                                   android.widget.TextView orderDate,
                                   com.norterix.baselib.widget.button.ThreeClickButton orderDelete,
                                   android.widget.TextView orderPrice,
                                   com.norterix.baselib.widget.button.ThreeClickButton orderRefund,
                                   com.norterix.baselib.widget.button.ThreeClickButton orderRefundList,
                                   com.norterix.baselib.widget.button.ThreeClickButton orderRetry,
                                   android.widget.TextView orderShopName,
                                   android.widget.TextView orderStatus,
                                   com.norterix.baselib.widget.button.ThreeClickButton orderToPay,
                                   com.norterix.baselib.widget.autolayout.AutoRelativeLayout rl
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imgDingdan = imgDingdan;
        this.line = line;
        this.noUse = noUse;
        this.orderCalldriver = orderCalldriver;
        this.orderCancel = orderCancel;
        this.orderCode = orderCode;
        this.orderConfirm = orderConfirm;
        this.orderCount = orderCount;
        this.orderDate = orderDate;
        this.orderDelete = orderDelete;
        this.orderPrice = orderPrice;
        this.orderRefund = orderRefund;
        this.orderRefundList = orderRefundList;
        this.orderRetry = orderRetry;
        this.orderShopName = orderShopName;
        this.orderStatus = orderStatus;
        this.orderToPay = orderToPay;
        this.rl = rl;
    }

    /**
     * The subclass only stores the manager, without scheduling a rebind.
     */
    public abstract void setRvLayoutManger(@Nullable androidx.recyclerview.widget.LinearLayoutManager RvLayoutManger);

    @Nullable
    public androidx.recyclerview.widget.LinearLayoutManager getRvLayoutManger() {
        return mRvLayoutManger;
    }

    /**
     * The subclass stores the order, marks it dirty and schedules a rebind, so the views update on
     * the next binding pass rather than at once.
     */
    public abstract void setOrder(@Nullable OrderEntity Order);

    @Nullable
    public OrderEntity getOrder() {
        return mOrder;
    }

    /**
     * Uses the default component registered on DataBindingUtil, which is null unless one was set.
     */
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemOrderListBinding>inflate(inflater, R.layout.item_order_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemOrderListBinding>inflate(inflater, R.layout.item_order_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_order_list, using the default component.
     */
    public static ItemOrderListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from item_order_list, since the library looks the binding up
     * by that layout id.
     */
    public static ItemOrderListBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrderListBinding) bind(bindingComponent, view, R.layout.item_order_list);
    }
}
