/*
 * Abstract binding for the return_apply_item layout. It holds six view references, among them an
 * EditText for a refund amount and two limit TextViews, and offers static factories that inflate
 * or bind that layout through DataBindingUtil. The subclass created for the layout supplies the
 * views to the constructor, and no bindable variables are declared.
 */
package com.ixnora.xianx.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnora.xianx.base.R;

public abstract class ReturnApplyItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView commodityName;
    /**
     * Typed as a plain View, so reaching anything inside it takes a cast or a lookup.
     */
    @NonNull
    public final android.view.View layoutBtnAddMinus;
    @NonNull
    public final com.norterix.baselib.widget.autolayout.AutoLinearLayout llRefundAmout;
    /**
     * EditText for the refund money entry; no variable of this binding feeds it.
     */
    @NonNull
    public final android.widget.EditText refundMoney;
    @NonNull
    public final android.widget.TextView returnAmoutLimit;
    @NonNull
    public final android.widget.TextView returnPriceLimit;

    /**
     * Parameter order must match the views the subclass passes from its slot array; several
     * parameters share a type, so a swap would still compile.
     */
    protected ReturnApplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root_, int localFieldCount,
                                     android.widget.TextView commodityName,
                                     android.view.View layoutBtnAddMinus,
                                     com.norterix.baselib.widget.autolayout.AutoLinearLayout llRefundAmout,
                                     android.widget.EditText refundMoney,
                                     android.widget.TextView returnAmoutLimit,
                                     android.widget.TextView returnPriceLimit
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.commodityName = commodityName;
        this.layoutBtnAddMinus = layoutBtnAddMinus;
        this.llRefundAmout = llRefundAmout;
        this.refundMoney = refundMoney;
        this.returnAmoutLimit = returnAmoutLimit;
        this.returnPriceLimit = returnPriceLimit;
    }

    /**
     * Uses the default component, which is null unless one was set on DataBindingUtil.
     */
    @NonNull
    public static ReturnApplyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReturnApplyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ReturnApplyItemBinding>inflate(inflater, R.layout.return_apply_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReturnApplyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching to one.
     */
    @NonNull
    public static ReturnApplyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ReturnApplyItemBinding>inflate(inflater, R.layout.return_apply_item, null, false, bindingComponent);
    }

    public static ReturnApplyItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from return_apply_item.
     */
    public static ReturnApplyItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ReturnApplyItemBinding) bind(bindingComponent, view, R.layout.return_apply_item);
    }
}
