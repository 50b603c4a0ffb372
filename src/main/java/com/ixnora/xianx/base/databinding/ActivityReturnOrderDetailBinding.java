/*
 * Abstract binding type for the return-order detail layout. It holds public references to fourteen
 * views, among them two RecyclerViews, two ThreeClickButtons and a ViewStubProxy for an empty-page
 * stub. It also has three bindable slots: page model, layout manager and adapter. The subclass
 * implements the setters, and the getters here just return the stored fields, which are null until
 * set. The static inflate and bind factories resolve the activity_return_order_detail layout
 * through DataBindingUtil, which returns the concrete subclass.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity;
import com.ixnora.xianx.base.view.adapter.ReturnOrderDetailAdapter;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;
import com.norterix.baselib.widget.button.ThreeClickButton;

public abstract class ActivityReturnOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView HorizontalScrollViewImg;
    @NonNull
    public final TextView auditRemark;
    @NonNull
    public final ThreeClickButton callYunXiang;
    @NonNull
    public final ThreeClickButton cancelRefundOrder;
    @NonNull
    public final ViewStubProxy emptyCategoryPageStub;
    @NonNull
    public final AutoLinearLayout layoutAuditRemark;
    @NonNull
    public final AutoLinearLayout layoutNormal;
    @NonNull
    public final LinearLayout layoutRemark;
    @NonNull
    public final AutoLinearLayout ll;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView orderUnfold;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewPhoto;
    @NonNull
    public final TextView returnOrderStateTitle;

    @Bindable
    protected ReturnOrderDetailPageEntity mPageModel;
    @Bindable
    protected LinearLayoutManager mRvLayoutManger;
    @Bindable
    protected ReturnOrderDetailAdapter mAdapter;

    /**
     * The subclass passes each view taken from its mapped array, in this parameter order; the
     * constructor only stores them.
     */
    protected ActivityReturnOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView HorizontalScrollViewImg, TextView auditRemark, ThreeClickButton callYunXiang
        , ThreeClickButton cancelRefundOrder, ViewStubProxy emptyCategoryPageStub
        , AutoLinearLayout layoutAuditRemark, AutoLinearLayout layoutNormal, LinearLayout layoutRemark
        , AutoLinearLayout ll, TextView orderState, TextView orderUnfold
        , RecyclerView recyclerView, RecyclerView recyclerViewPhoto, TextView returnOrderStateTitle
        ) {
        // The base class uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.HorizontalScrollViewImg = HorizontalScrollViewImg;
        this.auditRemark = auditRemark;
        this.callYunXiang = callYunXiang;
        this.cancelRefundOrder = cancelRefundOrder;
        this.emptyCategoryPageStub = emptyCategoryPageStub;
        this.layoutAuditRemark = layoutAuditRemark;
        this.layoutNormal = layoutNormal;
        this.layoutRemark = layoutRemark;
        this.ll = ll;
        this.orderState = orderState;
        this.orderUnfold = orderUnfold;
        this.recyclerView = recyclerView;
        this.recyclerViewPhoto = recyclerViewPhoto;
        this.returnOrderStateTitle = returnOrderStateTitle;
    }
    /**
     * The concrete class decides how a new layout manager reaches the view.
     */
    public abstract void setRvLayoutManger(@Nullable LinearLayoutManager RvLayoutManger);
    @Nullable
    public LinearLayoutManager getRvLayoutManger() {
        return mRvLayoutManger;
    }
    public abstract void setPageModel(@Nullable ReturnOrderDetailPageEntity PageModel);
    @Nullable
    public ReturnOrderDetailPageEntity getPageModel() {
        return mPageModel;
    }
    public abstract void setAdapter(@Nullable ReturnOrderDetailAdapter Adapter);
    @Nullable
    public ReturnOrderDetailAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root.
        return DataBindingUtil.<ActivityReturnOrderDetailBinding>inflate(inflater, com.ixnora.xianx.base.R.layout.activity_return_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With no parent the tree is not attached, and the layout parameters of its root element
        // are not applied.
        return DataBindingUtil.<ActivityReturnOrderDetailBinding>inflate(inflater, com.ixnora.xianx.base.R.layout.activity_return_order_detail, null, false, component);
    }
    public static ActivityReturnOrderDetailBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnOrderDetailBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds an existing view of this layout and casts the result to this type.
        return (ActivityReturnOrderDetailBinding)bind(component, view, com.ixnora.xianx.base.R.layout.activity_return_order_detail);
    }
}
