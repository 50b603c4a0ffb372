/*
 * Holds typed references to the views of the order list layout (a drawer, a tab strip with a
 * selector image, a pager, a tag flow layout, and reset and OK text views) plus one bindable page
 * model. Static factories either inflate that layout or attach to an already inflated view through
 * DataBindingUtil. Each factory without a component argument forwards to its twin, passing the
 * default DataBindingComponent. A concrete subclass passes the views in through the protected
 * constructor and implements setPageModel, while getPageModel only reads the field that subclass
 * writes.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.TemplatePageEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Each public view field is final and assigned once in the constructor, so callers can read them
 * straight after inflate or bind without null checks.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView tabSelect;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected TemplatePageEntity mPageModel;

    /**
     * localFieldCount is how many observable fields the subclass watches; the concrete class shown
     * passes 0.
     */
    protected ActivityOrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, TagFlowLayout flowLayout, TabLayout tabLayout, ImageView tabSelect, TextView tvOk, TextView tvReset, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flowLayout = flowLayout;
        this.tabLayout = tabLayout;
        this.tabSelect = tabSelect;
        this.tvOk = tvOk;
        this.tvReset = tvReset;
        this.viewPager = viewPager;
    }

    /**
     * The subclass also reaches this setter from setVariable when the id is BR.pageModel, so both
     * paths store the same field.
     */
    public abstract void setPageModel(@Nullable TemplatePageEntity pageModel);

    @Nullable
    public TemplatePageEntity getPageModel() {
        return mPageModel;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityOrderListBinding) DataBindingUtil.<ActivityOrderListBinding>inflate(inflater, R.layout.activity_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view is neither attached nor sized from a parent's layout
        // parameters.
        return (ActivityOrderListBinding) DataBindingUtil.<ActivityOrderListBinding>inflate(inflater, R.layout.activity_order_list, null, false, component);
    }

    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must already come from activity_order_list; the layout id tells the library
        // which binding class to build.
        return (ActivityOrderListBinding) bind(component, view, R.layout.activity_order_list);
    }
}
