/*
 * Binds the return-order apply screen's views to three variables: a layout manager, an adapter and
 * a page model. A static table gives the included success layout and the id-only views fixed slots
 * in a 14-entry array, which the constructor reads by index. The layout manager and adapter
 * setters each OR a bit into a shared dirty mask and request a rebind. executeBindings later takes
 * and clears that mask under the object lock, pushes only the changed values into the
 * RecyclerView, and then rebinds the included layout. The page model setter only stores the value,
 * so it sets no bit and causes no view update.
 */
package com.ixnora.xianx.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnora.xianx.base.BR;

public class ActivityReturnOrderApplyBindingImpl extends ActivityReturnOrderApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, indexes 0 through 13, one for each view the binding keeps track of.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The success layout is included under the view in slot 0, and its own binding object is
        // placed in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"activity_order_return_success"},
            new int[] {5},
            new int[] {com.ixnora.xianx.base.R.layout.activity_order_return_success});
        // Views that have an id but no binding expression get fixed slots 6 to 13; slots 1 to 4
        // are not listed here, so mapBindings finds those views some other way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnora.xianx.base.R.id.img_arrow, 6);
        sViewsWithIds.put(com.ixnora.xianx.base.R.id.tv_ReturnStyle, 7);
        sViewsWithIds.put(com.ixnora.xianx.base.R.id.allRefundMoney, 8);
        sViewsWithIds.put(com.ixnora.xianx.base.R.id.refundRemark, 9);
        sViewsWithIds.put(com.ixnora.xianx.base.R.id.HorizontalScrollView_Img, 10);
        sViewsWithIds.put(com.ixnora.xianx.base.R.id.recyclerView_Photo, 11);
        sViewsWithIds.put(com.ixnora.xianx.base.R.id.layout_image_add, 12);
        sViewsWithIds.put(com.ixnora.xianx.base.R.id.btn_submit, 13);
    }
    // views
    @NonNull
    private final com.norterix.baselib.widget.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final com.norterix.baselib.widget.autolayout.AutoLinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityReturnOrderApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a 14-element array using
        // sIncludes and sViewsWithIds; the private constructor then picks views out of it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReturnOrderApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange uses for
        // the included success binding.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.norterix.baselib.widget.button.ThreeClickButton) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[12]
            , (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[1]
            , (com.ixnora.xianx.base.databinding.ActivityOrderReturnSuccessBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on every view that was located through a tag, after its slot has been
        // read.
        this.layoutNormal.setTag(null);
        this.mboundView0 = (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.norterix.baselib.widget.autolayout.AutoLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings pass write the label and both
        // RecyclerView properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone stands for "everything", and every
                // branch in executeBindings tests it.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its views refresh in the same pass.
        layoutOrderReturnSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts, even when this binding's own mask is 0.
        if (layoutOrderReturnSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.rvLayoutManger == variableId) {
            setRvLayoutManger((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.pageModel == variableId) {
            setPageModel((com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.ixnora.xianx.base.view.adapter.ReturnApplyItemAdapter) variable);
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
            // Bit 0x2 marks the layout manager as changed; executeBindings tests it through the
            // mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rvLayoutManger);
        super.requestRebind();
    }
    @Override
    public void setPageModel(@Nullable com.ixnora.xianx.base.entity.ReturnOrderDetailPageEntity PageModel) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mPageModel.
        this.mPageModel = PageModel;
    }
    @Override
    public void setAdapter(@Nullable com.ixnora.xianx.base.view.adapter.ReturnApplyItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 marks the adapter as changed; executeBindings tests it through the mask
            // 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so that the included layout observes under the same
        // lifecycle as this one.
        layoutOrderReturnSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOrderReturnSuccess((com.ixnora.xianx.base.databinding.ActivityOrderReturnSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOrderReturnSuccess(com.ixnora.xianx.base.databinding.ActivityOrderReturnSuccessBinding LayoutOrderReturnSuccess, int fieldId) {
        // Only a whole-object change sets bit 0x1, and no branch below tests that bit, so it just
        // makes a pass run, which ends by rebinding the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a setter running during the
            // pass sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so each branch uses the same values even if a setter
        // runs meanwhile.
        androidx.recyclerview.widget.LinearLayoutManager rvLayoutManger = mRvLayoutManger;
        com.ixnora.xianx.base.view.adapter.ReturnApplyItemAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x10L) != 0) {
            // The label joins two string resources and depends on no variable, so it is written
            // only on full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(com.ixnora.xianx.base.R.string.return_order_upload_certificate) + this.mboundView4.getResources().getString(com.ixnora.xianx.base.R.string.return_order_semicolon));
        }
        // 0x18 is 0x10 or 0x8. For example, after only setAdapter the mask is 0x8: 0x8 & 0x18 is
        // nonzero, so the adapter is set, while 0x8 & 0x12 is 0, so the layout manager is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setLayoutManager(rvLayoutManger);
        }
        // The included binding runs on every pass, whatever the mask holds.
        executeBindingsOn(layoutOrderReturnSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
