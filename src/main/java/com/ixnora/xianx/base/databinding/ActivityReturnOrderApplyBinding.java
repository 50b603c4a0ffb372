/*
 * Holds typed references to the views of the return order apply layout: a horizontal image
 * scroller, a refund total, a submit button, an arrow image, two AutoLinearLayout sections, two
 * RecyclerViews, a remark EditText and a return style label. It also holds the included success
 * section as its own nested ActivityOrderReturnSuccessBinding. Three bindable variables, a page
 * model, a LinearLayoutManager and a ReturnApplyItemAdapter, each get an abstract setter for a
 * subclass to implement and a getter that returns the protected field. The static factories
 * inflate or bind activity_return_order_apply, and those without a component forward to the others
 * with DataBindingUtil's default.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity;
import com.ixnora.xianx.base.view.adapter.ReturnApplyItemAdapter;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;
import com.norterix.baselib.widget.button.ThreeClickButton;

/**
 * Abstract, so the layout's views and variables are accessed through this type while a subclass
 * supplies the constructor arguments and setter bodies.
 */
public abstract class ActivityReturnOrderApplyBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView HorizontalScrollViewImg;
    @NonNull
    public final TextView allRefundMoney;
    @NonNull
    public final ThreeClickButton btnSubmit;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final AutoLinearLayout layoutImageAdd;
    @NonNull
    public final AutoLinearLayout layoutNormal;
    /**
     * The included success layout is exposed as its own binding, so its six text views are reached
     * through this field rather than directly on this class.
     */
    @NonNull
    public final ActivityOrderReturnSuccessBinding layoutOrderReturnSuccess;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewPhoto;
    @NonNull
    public final EditText refundRemark;
    @NonNull
    public final TextView tvReturnStyle;
    /**
     * All three bindable fields stay null until their setters run, and each getter returns that
     * null until then.
     */
    @Bindable
    protected ReturnOrderDetailPageEntity mPageModel;
    @Bindable
    protected LinearLayoutManager mRvLayoutManger;
    @Bindable
    protected ReturnApplyItemAdapter mAdapter;

    /**
     * Views are passed in by a subclass that has already located them; localFieldCount is
     * forwarded unchanged to the base class.
     */
    protected ActivityReturnOrderApplyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, HorizontalScrollView HorizontalScrollViewImg, TextView allRefundMoney, ThreeClickButton btnSubmit, ImageView imgArrow, AutoLinearLayout layoutImageAdd, AutoLinearLayout layoutNormal, ActivityOrderReturnSuccessBinding layoutOrderReturnSuccess, RecyclerView recyclerView, RecyclerView recyclerViewPhoto, EditText refundRemark, TextView tvReturnStyle) {
        super(bindingComponent, root, localFieldCount);
        this.HorizontalScrollViewImg = HorizontalScrollViewImg;
        this.allRefundMoney = allRefundMoney;
        this.btnSubmit = btnSubmit;
        this.imgArrow = imgArrow;
        this.layoutImageAdd = layoutImageAdd;
        this.layoutNormal = layoutNormal;
        this.layoutOrderReturnSuccess = layoutOrderReturnSuccess;
        // Registers the included binding as contained in this one, so the data binding library
        // links it to this binding's rebind pass; it must follow the assignment because it passes
        // the field just set.
        setContainedBinding(this.layoutOrderReturnSuccess);
        this.recyclerView = recyclerView;
        this.recyclerViewPhoto = recyclerViewPhoto;
        this.refundRemark = refundRemark;
        this.tvReturnStyle = tvReturnStyle;
    }

    /**
     * Implemented by a subclass, which is expected to store the value in mPageModel that
     * getPageModel returns.
     */
    public abstract void setPageModel(@Nullable ReturnOrderDetailPageEntity pageModel);

    @Nullable
    public ReturnOrderDetailPageEntity getPageModel() {
        return mPageModel;
    }

    /**
     * Implemented by a subclass; getRvLayoutManger returns whatever that implementation stores in
     * mRvLayoutManger.
     */
    public abstract void setRvLayoutManger(@Nullable LinearLayoutManager rvLayoutManger);

    @Nullable
    public LinearLayoutManager getRvLayoutManger() {
        return mRvLayoutManger;
    }

    /**
     * Implemented by a subclass; getAdapter returns whatever that implementation stores in
     * mAdapter.
     */
    public abstract void setAdapter(@Nullable ReturnApplyItemAdapter adapter);

    @Nullable
    public ReturnApplyItemAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityReturnOrderApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated views are added to root; otherwise root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReturnOrderApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityReturnOrderApplyBinding) DataBindingUtil.<ActivityReturnOrderApplyBinding>inflate(inflater, R.layout.activity_return_order_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReturnOrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReturnOrderApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root view is detached and carries no
        // parent-derived layout parameters.
        return (ActivityReturnOrderApplyBinding) DataBindingUtil.<ActivityReturnOrderApplyBinding>inflate(inflater, R.layout.activity_return_order_apply, null, false, component);
    }

    public static ActivityReturnOrderApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReturnOrderApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must already come from activity_return_order_apply; the layout id picks the
        // binding class, including the nested success binding.
        return (ActivityReturnOrderApplyBinding) bind(component, view, R.layout.activity_return_order_apply);
    }
}
