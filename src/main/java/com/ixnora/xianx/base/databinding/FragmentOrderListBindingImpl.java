/*
 * Binds the order-list fragment layout: a recycler view fed by the adapter and layout-manager
 * variables, a refresh layout and a stub for the empty page. Setting either variable records a bit
 * (0x2 for the layout manager, 0x4 for the adapter) and schedules a rebind. executeBindings
 * applies only the recycler properties whose bits, or the full-rebind bit 0x8, are set, then
 * refreshes the stub's own binding once the stub has been inflated. The page model is stored for
 * getPageModel only.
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

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are reached by id because their views have no bound expression; slot 1,
        // the recycler view, is found through its tag.
        sViewsWithIds.put(R.id.empty_page_stub, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final AutoLinearLayout rootLayout;

    public FragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the recycler view, 2 the stub and 3 the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // The proxy needs this binding as its parent, so the stub's later binding is tied to this
        // one and can be refreshed from executeBindings.
        this.emptyPageStub.setContainingBinding(this);
        this.rootLayout = (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first pass to set both recycler properties, to null if nothing has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pageModel == variableId) {
            setPageModel((com.ixnora.xianx.base.entity.OrderListPageEntity) variable);
        }
        else if (BR.rvLayoutManger == variableId) {
            setRvLayoutManger((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.ixnora.xianx.base.view.adapter.OrderListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageModel(@Nullable com.ixnora.xianx.base.entity.OrderListPageEntity PageModel) {
        // No dirty bit is set because no view in this binding reads the page model.
        this.mPageModel = PageModel;
    }
    @Override
    public void setRvLayoutManger(@Nullable androidx.recyclerview.widget.LinearLayoutManager RvLayoutManger) {
        this.mRvLayoutManger = RvLayoutManger;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rvLayoutManger);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixnora.xianx.base.view.adapter.OrderListAdapter Adapter) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager rvLayoutManger = mRvLayoutManger;
        com.ixnora.xianx.base.view.adapter.OrderListAdapter adapter = mAdapter;
        // 0xc is the adapter bit 0x4 or the full bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0xa is the layout-manager bit 0x2 or the full bit 0x8; after setAdapter alone the flags
        // are 0x4 and only the adapter is reassigned.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setLayoutManager(rvLayoutManger);
        }
        // Checked on every pass regardless of the flags; getBinding is null until the stub has
        // been inflated.
        if (this.emptyPageStub.getBinding() != null) {
            executeBindingsOn(this.emptyPageStub.getBinding());
        }
    }
    /**
     * Returns false because no observable fields are tracked, so only the setters and
     * invalidateAll trigger rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
