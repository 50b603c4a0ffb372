/*
 * Binds a row layout that declares no data variables. The constructor maps nine views out of the
 * inflated tree, passes six of them to the superclass and keeps three as private views, then
 * requests a first rebind. Because there is no variable or observed field, each pass of
 * executeBindings only takes and clears the dirty flags and writes nothing to any view.
 */
package com.ixnora.xianx.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnora.xianx.base.R;

public class ReturnApplyItemBindingImpl extends ReturnApplyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by resource id rather than by binding tag. The number is the slot
        // each one takes in the array that mapBindings fills, so slots 3 to 8 come from this table
        // and slots 0 to 2 come from layout tags.
        sViewsWithIds.put(R.id.layout_btn_add_minus, 3);
        sViewsWithIds.put(R.id.commodityName, 4);
        sViewsWithIds.put(R.id.returnPriceLimit, 5);
        sViewsWithIds.put(R.id.ll_refundAmout, 6);
        sViewsWithIds.put(R.id.returnAmoutLimit, 7);
        sViewsWithIds.put(R.id.refundMoney, 8);
    }
    // views
    @NonNull
    private final com.norterix.baselib.widget.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.norterix.baselib.widget.autolayout.AutoLinearLayout mboundView2;

    public ReturnApplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-slot array, which must be large enough to hold
        // the highest index used above, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReturnApplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 2 were found through their layout tags, and each tag is cleared once the view
        // is held in a field.
        this.mboundView0 = (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links root to this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * There is no variable to set, so the call stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the pending flags under the lock, after which hasPendingBindings
        // reports false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
