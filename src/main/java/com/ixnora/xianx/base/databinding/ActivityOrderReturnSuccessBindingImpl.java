/*
 * Concrete binding for the order return success layout. A static table maps six view ids to slots
 * 2 through 7 of an eight-entry array filled by mapBindings, while slot 0 holds the root
 * AutoLinearLayout and slot 1 an id-less text view kept privately. The dirty flag uses one bit,
 * 0x1: invalidateAll sets it and schedules a rebind, and executeBindings clears it and, when the
 * bit was set, fills the slot 1 text view from two string resources. hasPendingBindings reports
 * whether any bit remains set.
 */
package com.ixnora.xianx.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixnora.xianx.base.R;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;

public class ActivityOrderReturnSuccessBindingImpl extends ActivityOrderReturnSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_state_text, 2);
        sViewsWithIds.put(R.id.order_state_desc, 3);
        sViewsWithIds.put(R.id.pay_time_text, 4);
        sViewsWithIds.put(R.id.pay_return_code, 5);
        sViewsWithIds.put(R.id.shopping_btn, 6);
        sViewsWithIds.put(R.id.order_btn, 7);
    }
    // views
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityOrderReturnSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one more than the highest slot (7) in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderReturnSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 7 (order_btn) comes first and
        // slot 6 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the id-less views once they are captured in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass fills the slot 1 text view after all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so this guarantees the label is
                // written on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a concurrent invalidateAll is not lost but
            // handled by the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor dirtyFlags is 0x1, 0x1 & 0x1 is 1, so the text is
        // set; a second pass with no invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The label is the return_order_apply_time string followed directly by
            // return_order_semicolon, both read from the view's current resources on each pass.
            TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.return_order_apply_time) + this.mboundView1.getResources().getString(R.string.return_order_semicolon));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change needs a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
