/*
 * Concrete binding for activity_modifypass. The constructor gathers the layout's 23 views into a
 * slot array and hands them to the base class's fields. It then clears the tags used for mapping,
 * tags the root with this binding, and marks everything dirty. invalidateAll, hasPendingBindings
 * and executeBindings share one lock-guarded flag word: the first sets it, the second tests it and
 * the third clears it. setVariable and setPageModel only store the page model.
 */
package com.ixnora.xianx.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;

public class ActivityModifypassBindingImpl extends ActivityModifypassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 22 are listed. Slot 0, the root, and slots 1 to 4, the four row layouts,
        // are not found by id but through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.modifypass_verifycodehint, 6);
        sViewsWithIds.put(R.id.modifypass_oldpass_edit, 7);
        sViewsWithIds.put(R.id.oldpass_visible, 8);
        sViewsWithIds.put(R.id.oldpass_visible_gap, 9);
        sViewsWithIds.put(R.id.oldpass_visible_clear, 10);
        sViewsWithIds.put(R.id.modifypass_verifycode_edit, 11);
        sViewsWithIds.put(R.id.modifypass_getcode, 12);
        sViewsWithIds.put(R.id.modifypass_newpass_edit, 13);
        sViewsWithIds.put(R.id.newpass_visible, 14);
        sViewsWithIds.put(R.id.newpass_visible_gap, 15);
        sViewsWithIds.put(R.id.newpass_visible_clear, 16);
        sViewsWithIds.put(R.id.modifypass_confirmnewpass_edit, 17);
        sViewsWithIds.put(R.id.confirmnewpass_visible, 18);
        sViewsWithIds.put(R.id.confirmnewpass_visible_gap, 19);
        sViewsWithIds.put(R.id.confirmnewpass_visible_clear, 20);
        sViewsWithIds.put(R.id.modifypass_hint, 21);
        sViewsWithIds.put(R.id.btn_submit, 22);
    }
    @NonNull
    private final com.norterix.baselib.widget.autolayout.AutoLinearLayout mboundView0;

    public ActivityModifypassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots means the root plus 22 views. It must match the highest slot index used below
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityModifypassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor. The rows sit in slots 1 to 4 (oldpass
        // 1, verifycode 2, newpass 3, confirmnewpass 4), yet they are passed fifth, ninth,
        // eleventh and thirteenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[19]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[0];
        // Clearing the root's tag and the four row tags removes the markers that mapBindings used
        // to place these untagged-by-id views into their slots.
        this.mboundView0.setTag(null);
        this.modifypassConfirmnewpass.setTag(null);
        this.modifypassNewpass.setTag(null);
        this.modifypassOldpass.setTag(null);
        this.modifypassVerifycode.setTag(null);
        // Tags the root with this binding, so a later bind() on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is owed. The assignment overwrites earlier
                // bits.
                mDirtyFlags = 0x2L;
        }
        // Posts the rebind instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, so the answer agrees with a concurrent invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than pageModel, so the caller can tell that the variable
        // was not accepted. A wrong value type throws ClassCastException.
        if (BR.pageModel == variableId) {
            setPageModel((com.ixnora.xianx.base.entity.GlobalPageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageModel(@Nullable com.ixnora.xianx.base.entity.GlobalPageEntity PageModel) {
        // Only assigns the field. It sets no dirty bit and requests no rebind.
        this.mPageModel = PageModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no tracked observables, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. That makes hasPendingBindings return
        // false after this runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
