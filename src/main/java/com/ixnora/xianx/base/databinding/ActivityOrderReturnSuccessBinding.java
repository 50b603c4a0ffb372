/*
 * Holds typed references to six text views of the order return success layout: an order button, a
 * state description, a state title, a pay return code, a pay time and a shopping button. The
 * layout declares no bindable variables, so there are no model setters or getters. The static
 * factories follow the usual pairing: the versions without a component forward to the ones that
 * take one, passing DataBindingUtil's default. Besides being inflated on its own, this binding is
 * the type of the included success section held by ActivityReturnOrderApplyBinding.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnora.xianx.base.R;

/**
 * Every field is final and set once by the constructor, so after inflate or bind each view is
 * available directly.
 */
public abstract class ActivityOrderReturnSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderBtn;
    @NonNull
    public final TextView orderStateDesc;
    @NonNull
    public final TextView orderStateText;
    @NonNull
    public final TextView payReturnCode;
    @NonNull
    public final TextView payTimeText;
    @NonNull
    public final TextView shoppingBtn;

    /**
     * localFieldCount is forwarded unchanged; the concrete class shown passes 0.
     */
    protected ActivityOrderReturnSuccessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView orderBtn, TextView orderStateDesc, TextView orderStateText, TextView payReturnCode, TextView payTimeText, TextView shoppingBtn) {
        super(bindingComponent, root, localFieldCount);
        this.orderBtn = orderBtn;
        this.orderStateDesc = orderStateDesc;
        this.orderStateText = orderStateText;
        this.payReturnCode = payReturnCode;
        this.payTimeText = payTimeText;
        this.shoppingBtn = shoppingBtn;
    }

    @NonNull
    public static ActivityOrderReturnSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new hierarchy is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderReturnSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityOrderReturnSuccessBinding) DataBindingUtil.<ActivityOrderReturnSuccessBinding>inflate(inflater, R.layout.activity_order_return_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderReturnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderReturnSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the result is detached and carries no parent-derived layout
        // parameters.
        return (ActivityOrderReturnSuccessBinding) DataBindingUtil.<ActivityOrderReturnSuccessBinding>inflate(inflater, R.layout.activity_order_return_success, null, false, component);
    }

    public static ActivityOrderReturnSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderReturnSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must already come from activity_order_return_success; the layout id selects the
        // binding class to create.
        return (ActivityOrderReturnSuccessBinding) bind(component, view, R.layout.activity_order_return_success);
    }
}
