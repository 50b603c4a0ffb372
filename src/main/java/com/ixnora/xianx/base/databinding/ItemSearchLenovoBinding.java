/*
 * Abstract binding for the item_search_lenovo layout, holding its one TextView and offering static
 * factories that inflate or bind that layout through DataBindingUtil. It declares no bindable
 * variables.
 */
package com.ixnora.xianx.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnora.xianx.base.R;

public abstract class ItemSearchLenovoBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView searchLenovo;

    /**
     * Receives the TextView from the subclass's slot array; localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ItemSearchLenovoBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root_, int localFieldCount,
                                      android.widget.TextView searchLenovo
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.searchLenovo = searchLenovo;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static ItemSearchLenovoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new tree is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemSearchLenovoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemSearchLenovoBinding>inflate(inflater, R.layout.item_search_lenovo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchLenovoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchLenovoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemSearchLenovoBinding>inflate(inflater, R.layout.item_search_lenovo, null, false, bindingComponent);
    }

    public static ItemSearchLenovoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library's result for item_search_lenovo, so the view must come from that layout.
     */
    public static ItemSearchLenovoBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ItemSearchLenovoBinding) bind(bindingComponent, view, R.layout.item_search_lenovo);
    }
}
