/*
 * Concrete binding for activity_accountstore that finds the views once, keeps the page model and
 * forwards rebinds to the empty-page stub. The constructor maps the layout into a seven-slot
 * array, passes slots 2 to 6 to the superclass and keeps slots 0 and 1 itself. invalidateAll marks
 * the binding dirty and asks for a rebind. executeBindings then clears the flag and, if the stub
 * has been inflated, runs its bindings too.
 */
package com.ixnora.xianx.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;

public class ActivityAccountstoreBindingImpl extends ActivityAccountstoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.ll lands at index 2 and
   * is cast to AutoLinearLayout in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll, 2);
    sViewsWithIds.put(R.id.tv_current_store, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.store_list_recyceler, 5);
    sViewsWithIds.put(R.id.empty_page_stub, 6);
  }

  /**
   * Any nonzero value means a rebind is pending. The field starts nonzero and is cleared only in
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final AutoLinearLayout rootLayout;

  @NonNull
  private final AutoLinearLayout childLayout;

  public ActivityAccountstoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root at 0, the inner layout at 1, and the five ids of sViewsWithIds
    // at 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAccountstoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) bindings[6]), (AutoLinearLayout) bindings[2], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3]);
    // Registers this binding as the parent of whatever binding the stub produces when it inflates.
    this.emptyPageStub.setContainingBinding(this);

    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find the two layouts that have no entry in
    // sViewsWithIds.
    this.rootLayout.setTag(null);
    this.childLayout = (AutoLinearLayout) bindings[1];
    this.childLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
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
      setPageModel((GlobalPageEntity) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setPageModel(@Nullable GlobalPageEntity PageModel) {
    this.mPageModel = PageModel;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock, so an invalidateAll arriving after this point
    // sets them again for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the stub's binding exists only once it has been inflated
    if (emptyPageStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(emptyPageStub.getBinding());
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
