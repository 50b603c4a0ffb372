/*
 * Declares the typed view holder for the activity_accountstore layout: public final references to
 * its id-bearing views plus one bindable GlobalPageEntity. All of the static inflate and bind
 * overloads end in DataBindingUtil with R.layout.activity_accountstore, and they use the default
 * DataBindingComponent when none is passed. A concrete subclass finds the views, hands them to the
 * constructor and supplies the body of setPageModel.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;

public abstract class ActivityAccountstoreBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the empty-page view exists only after the stub is inflated. Code must go
   * through this proxy rather than expect the view at construction.
   */
  @NonNull
  public final ViewStubProxy emptyPageStub;

  @NonNull
  public final AutoLinearLayout ll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView storeListRecyceler;

  @NonNull
  public final TextView tvCurrentStore;

  /**
   * Backing field for getPageModel, written by the subclass's setPageModel.
   */
  @Bindable
  protected GlobalPageEntity mPageModel;

  /**
   * Views arrive already located, so every public field is set once here and never reassigned.
   */
  protected ActivityAccountstoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy emptyPageStub, AutoLinearLayout ll,
      SmartRefreshLayout refreshLayout, RecyclerView storeListRecyceler, TextView tvCurrentStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPageStub = emptyPageStub;
    this.ll = ll;
    this.refreshLayout = refreshLayout;
    this.storeListRecyceler = storeListRecyceler;
    this.tvCurrentStore = tvCurrentStore;
  }

  public abstract void setPageModel(@Nullable GlobalPageEntity pageModel);

  @Nullable
  public GlobalPageEntity getPageModel() {
    return mPageModel;
  }

  /**
   * Inflates into root when attachToRoot is true. When it is false, root only supplies layout
   * parameters and the view is left detached.
   */
  @NonNull
  public static ActivityAccountstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAccountstoreBinding>inflate(inflater, R.layout.activity_accountstore, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAccountstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAccountstoreBinding>inflate(inflater, R.layout.activity_accountstore, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_accountstore. The cast in the two-argument form
   * depends on the view really coming from that layout.
   */
  public static ActivityAccountstoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountstoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAccountstoreBinding)bind(bindingComponent, view, R.layout.activity_accountstore);
  }
}
