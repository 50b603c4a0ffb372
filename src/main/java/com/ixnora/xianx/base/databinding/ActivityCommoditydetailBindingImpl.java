/*
 * Concrete binding for activity_commoditydetail that resolves the root and nineteen id-bearing
 * views into a twenty-slot array. It passes those views to the superclass and keeps only the root
 * AutoRelativeLayout itself. There is no view stub and no inner layout without an id.
 * executeBindings only clears the dirty flag, so setting the page model updates no view.
 */
package com.ixnora.xianx.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixnora.xianx.base.BR;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;
import com.norterix.baselib.widget.autolayout.AutoRelativeLayout;

public class ActivityCommoditydetailBindingImpl extends ActivityCommoditydetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's slot decides which array element the constructor casts. For example, R.id.backtop at
   * slot 8 becomes the first superclass argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.basescroll, 1);
    sViewsWithIds.put(R.id.images_pager, 2);
    sViewsWithIds.put(R.id.images_dots, 3);
    sViewsWithIds.put(R.id.commodity_title, 4);
    sViewsWithIds.put(R.id.commodity_desc, 5);
    sViewsWithIds.put(R.id.commodity_price, 6);
    sViewsWithIds.put(R.id.commodity_spec, 7);
    sViewsWithIds.put(R.id.backtop, 8);
    sViewsWithIds.put(R.id.commodity_trolley_leftlayer, 9);
    sViewsWithIds.put(R.id.trolley_icon, 10);
    sViewsWithIds.put(R.id.trolley_count, 11);
    sViewsWithIds.put(R.id.commodity_trolley_rightlayer_hascount, 12);
    sViewsWithIds.put(R.id.commodity_trolleyreduce, 13);
    sViewsWithIds.put(R.id.commodity_count, 14);
    sViewsWithIds.put(R.id.commodity_trolleyplus, 15);
    sViewsWithIds.put(R.id.commodity_trolley_rightlayer_nocount, 16);
    sViewsWithIds.put(R.id.commodity_trolley_rightlayer_outofsold, 17);
    sViewsWithIds.put(R.id.page_empty, 18);
    sViewsWithIds.put(R.id.page_back, 19);
  }

  /**
   * Starts at -1, so hasPendingBindings is true from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final AutoRelativeLayout rootLayout;

  public ActivityCommoditydetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 covers the root at slot 0 and the nineteen ids at slots 1 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityCommoditydetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's field order, not slot order. For example, commodityCount
    // is slot 14 but the third argument, and pageEmpty, at slot 18, is cast to plain View.
    super(bindingComponent, root, 0, (ImageView) bindings[8], (NestedScrollView) bindings[1], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (AutoLinearLayout) bindings[9], (AutoLinearLayout) bindings[12], (TextView) bindings[16], (TextView) bindings[17], (ImageView) bindings[15], (ImageView) bindings[13], (AutoLinearLayout) bindings[3], (ViewPager) bindings[2], (ImageView) bindings[19], (View) bindings[18], (TextView) bindings[11], (ImageView) bindings[10]);
    this.rootLayout = (AutoRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so the root can later be matched back to this binding.
    setRootTag(root);
    // Leaves a nonzero flag and requests a rebind, so one executeBindings pass follows
    // construction.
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
    // Only takes and clears the flags under the lock. No view is written, so this pass has no
    // visible effect.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
