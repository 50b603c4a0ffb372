/*
 * Binds the return-order detail layout. mapBindings collects 21 views; the constructor passes the
 * id-only views and the recycler view to the parent binding and keeps the six bound text views
 * itself. Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind: 0x1
 * for the layout manager, 0x2 for the page model and 0x4 for the adapter, while invalidateAll uses
 * 0x8. executeBindings later takes and clears those bits under the object lock and updates only
 * the views tied to the bits it saw. It then runs the bindings of the empty-page stub's layout
 * once that stub has been inflated.
 */
package com.ixnora.xianx.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;

public class ActivityReturnOrderDetailBindingImpl extends ActivityReturnOrderDetailBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots for views that have an id but no bound expression; slots
        // 2–14 must line up with the casts in the private constructor, while slots 0, 1 and 15–20
        // are found by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.HorizontalScrollView_Img, 2);
        sViewsWithIds.put(R.id.auditRemark, 3);
        sViewsWithIds.put(R.id.call_yun_xiang, 4);
        sViewsWithIds.put(R.id.cancelRefundOrder, 5);
        sViewsWithIds.put(R.id.empty_category_page_stub, 6);
        sViewsWithIds.put(R.id.layout_auditRemark, 7);
        sViewsWithIds.put(R.id.layout_normal, 8);
        sViewsWithIds.put(R.id.layout_remark, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.order_state, 11);
        sViewsWithIds.put(R.id.order_unfold, 12);
        sViewsWithIds.put(R.id.recyclerView_Photo, 13);
        sViewsWithIds.put(R.id.return_order_state_title, 14);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final AutoLinearLayout rootLayout;
    // the page model's texts: return code, date, order code, type, amount, remark
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView20;

    public ActivityReturnOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: index 0 is the root layout, 1 the recycler view, 2–14 come from
        // sViewsWithIds and 15–20 are the bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityReturnOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[4]
            , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[5]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[7]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Links the stub proxy to this binding, so the layout the stub inflates later can be
        // reached through getBinding and refreshed from executeBindings.
        this.emptyCategoryPageStub.setContainingBinding(this);
        this.rootLayout = (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views; setRootTag then ties
        // the root view back to this binding.
        this.rootLayout.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view, or clears the
        // texts if no page model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because a full rebind covers every single-variable bit: 0x8 is
        // part of each mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. Unknown ids return false and change nothing, and a value of the
     * wrong type for a known id fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rvLayoutManger == variableId) {
            setRvLayoutManger((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.pageModel == variableId) {
            setPageModel((com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.ixnora.xianx.base.view.adapter.ReturnOrderDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit under the lock, notifies property observers and
     * schedules executeBindings. Because the bits are ORed, several setter calls made before the
     * next pass merge into one pass.
     */
    @Override
    public void setRvLayoutManger(@Nullable androidx.recyclerview.widget.LinearLayoutManager RvLayoutManger) {
        this.mRvLayoutManger = RvLayoutManger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rvLayoutManger);
        super.requestRebind();
    }
    @Override
    public void setPageModel(@Nullable com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity PageModel) {
        this.mPageModel = PageModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixnora.xianx.base.view.adapter.ReturnOrderDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every branch below uses the same values even if
        // a setter runs meanwhile.
        androidx.recyclerview.widget.LinearLayoutManager rvLayoutManger = mRvLayoutManger;
        com.ixnora.xianx.base.view.adapter.ReturnOrderDetailAdapter adapter = mAdapter;
        com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity pageModel = mPageModel;
        // 0xa = page-model bit 0x2 or full-rebind 0x8; the amount shows as the price hint unless showPrice.
        if ((dirtyFlags & 0xaL) != 0 && pageModel != null) {
            android.content.res.Resources res = this.orderState.getResources();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderState, pageModel.getOrderReturnStateDesc());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnOrderStateTitle, pageModel.getReturnOrderStateTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, res.getString(R.string.return_order_code, pageModel.getOrderReturnCode()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, res.getString(R.string.return_order_date, pageModel.getOrderReturnDate()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, res.getString(R.string.return_order_order_code, pageModel.getOrderCode()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, res.getString(R.string.return_order_type_desc, pageModel.getOrderReturnTypeDesc()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, res.getString(R.string.return_order_money,
                    pageModel.getShowPrice() ? res.getString(R.string.pay_rmb, pageModel.getReturnPrice()) : res.getString(R.string.price_hint)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, res.getString(R.string.return_order_remark, pageModel.getRemark()));
        } else if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderState, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnOrderStateTitle, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, null);
        }
        // 0xc is the adapter bit 0x4 or the full bit 0x8. After setAdapter alone the flags are
        // 0x4, so this branch runs, while 0x4 & 0xa and 0x4 & 0x9 are both zero and the texts and
        // layout manager are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0x9 is the layout-manager bit 0x1 or the full bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.recyclerView.setLayoutManager(rvLayoutManger);
        }
        // Runs on every pass whatever the flags; before the stub is inflated getBinding is null
        // and this step is skipped.
        if (this.emptyCategoryPageStub.getBinding() != null) {
            executeBindingsOn(this.emptyCategoryPageStub.getBinding());
        }
    }
    /**
     * No observable fields are registered (the local field count passed to super is 0), so a field
     * change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
