/*
 * Abstract binding type for the return-order layout: it exposes the frame container and a page
 * model slot. Its static inflate and bind factories all resolve to the activity_return_order
 * layout through DataBindingUtil, which returns the concrete subclass, and that subclass supplies
 * the setter.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnora.xianx.base.entity.TemplatePageEntity;

public abstract class ActivityReturnOrderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentFrame;

    @Bindable
    protected TemplatePageEntity mPageModel;

    protected ActivityReturnOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentFrame
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentFrame = fragmentFrame;
    }
    public abstract void setPageModel(@Nullable TemplatePageEntity PageModel);
    @Nullable
    public TemplatePageEntity getPageModel() {
        return mPageModel;
    }

    @NonNull
    public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fall back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return DataBindingUtil.<ActivityReturnOrderBinding>inflate(inflater, com.ixnora.xianx.base.R.layout.activity_return_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null parent the view is not attached, and the layout parameters of its root
        // element are not applied.
        return DataBindingUtil.<ActivityReturnOrderBinding>inflate(inflater, com.ixnora.xianx.base.R.layout.activity_return_order, null, false, component);
    }
    public static ActivityReturnOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnOrderBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ActivityReturnOrderBinding)bind(component, view, com.ixnora.xianx.base.R.layout.activity_return_order);
    }
}
