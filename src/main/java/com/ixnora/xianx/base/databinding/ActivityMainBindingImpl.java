/*
 * Concrete binding for activity_main. It maps the inflated views to the base class's fields and
 * tracks pending rebinds with a lock-guarded flag word. The constructor finds views by id through
 * mapBindings, clears their tags, tags the root, and then marks everything dirty. A later
 * executeBindings clears those flags so that hasPendingBindings turns false again.
 */
package com.ixnora.xianx.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left out because the root
        // view fills it without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_bottom_line, 1);
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.main_bottomtab, 3);
        sViewsWithIds.put(R.id.main_category_btn, 4);
        sViewsWithIds.put(R.id.main_category_icon, 5);
        sViewsWithIds.put(R.id.main_shoppingCart_btn, 6);
        sViewsWithIds.put(R.id.main_shoppingCart_icon, 7);
        sViewsWithIds.put(R.id.main_msgnum, 8);
        sViewsWithIds.put(R.id.main_minebtn, 9);
        sViewsWithIds.put(R.id.main_mine_icon, 10);
    }
    @NonNull
    private final com.norterix.baselib.widget.autolayout.AutoRelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: slot 0 for the root and slots 1 to 10 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // mainContainer sits in slot 2 but is the fifth view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[3]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            );
        this.mboundView0 = (com.norterix.baselib.widget.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the tag so the root's layout tag is not left on it after the views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind() on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs in, the flags, so any non-zero value means a rebind is
                // still owed.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by the writers, so a half-finished update
            // is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only pageModel is recognised. A value of another type throws ClassCastException here,
        // and null is passed through.
        if (BR.pageModel == variableId) {
            setPageModel((com.ixnora.xianx.base.entity.MainPageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageModel(@Nullable com.ixnora.xianx.base.entity.MainPageEntity PageModel) {
        // Only stores the value. No flag is set and no rebind is requested.
        this.mPageModel = PageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields were registered (the local field
        // count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them in one locked step, so a change made
        // during a rebind is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
