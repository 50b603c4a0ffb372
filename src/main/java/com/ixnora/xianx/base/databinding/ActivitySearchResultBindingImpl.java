/*
 * Keeps recyclerView's adapter and layout manager in step with the binding variables. Their
 * setters store the value, set a dirty bit and request a rebind; executeBindings then snapshots
 * and clears the flags under the lock and applies only values whose own bit or the full-refresh
 * bit is set. The page model and s are only stored. Any binding inflated from the empty-page stub
 * is refreshed in the same pass.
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

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 hold the id-mapped views; slot 0 is the root and slot 1 the recycler view,
        // which has no entry here.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.iv_scroll_to_top, 3);
        sViewsWithIds.put(R.id.iv_cart, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.empty_page_stub, 7);
    }
    /**
     * Bits: 0x1 layout manager, 0x8 adapter, 0x10 full refresh; the all-ones start value is
     * replaced by 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final AutoLinearLayout rootLayout;

    public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Links a binding later inflated from the stub to this one, so its bindings run as part of
        // this binding's passes.
        this.emptyPageStub.setContainingBinding(this);
        this.rootLayout = (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but 0x10 falls inside both masks in executeBindings,
                // so everything is applied.
                mDirtyFlags = 0x10L;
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
        if (BR.rvLayoutManger == variableId) {
            setRvLayoutManger((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.s == variableId) {
            setS((java.lang.String) variable);
        }
        else if (BR.pageModel == variableId) {
            setPageModel((com.ixnora.xianx.base.entity.SearchPageEntity) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.ixnora.xianx.base.view.adapter.CategoriesRightAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRvLayoutManger(@Nullable androidx.recyclerview.widget.LinearLayoutManager RvLayoutManger) {
        this.mRvLayoutManger = RvLayoutManger;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x11 mask; requestRebind schedules the pass instead of
            // setting the manager here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rvLayoutManger);
        super.requestRebind();
    }
    @Override
    public void setS(@Nullable java.lang.String S) {
        this.mS = S;
    }
    @Override
    public void setPageModel(@Nullable com.ixnora.xianx.base.entity.SearchPageEntity PageModel) {
        this.mPageModel = PageModel;
    }
    @Override
    public void setAdapter(@Nullable com.ixnora.xianx.base.view.adapter.CategoriesRightAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 matches the 0x18 mask: with only this bit set, 0x8 & 0x18 = 0x8 applies the
            // adapter, while 0x8 & 0x11 = 0 leaves the layout manager untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter racing this pass sets its bit on
            // the fresh zero and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager rvLayoutManger = mRvLayoutManger;
        com.ixnora.xianx.base.view.adapter.CategoriesRightAdapter adapter = mAdapter;
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.recyclerView.setLayoutManager(rvLayoutManger);
        }
        // getBinding stays null until the stub is inflated with a binding layout, so this step is
        // skipped before then.
        if (this.emptyPageStub.getBinding() != null) {
            executeBindingsOn(this.emptyPageStub.getBinding());
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
