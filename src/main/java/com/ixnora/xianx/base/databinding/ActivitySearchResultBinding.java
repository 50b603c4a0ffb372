/*
 * Declares the typed binding for the activity_search_result layout. It exposes seven view
 * references as final fields, among them an empty-page ViewStub proxy, two image views, a list
 * inside a SmartRefreshLayout, a text view and the view named ll. It also holds four bindable
 * variables: a layout manager, an adapter, a search page model and a string named s. Subclass
 * setters store those variables, and the static inflate and bind factories go through
 * DataBindingUtil, which builds the subclass for this layout id.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.SearchPageEntity;
import com.ixnora.xianx.base.view.adapter.CategoriesRightAdapter;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  /**
   * Held as a proxy rather than a view because a ViewStub replaces itself when inflated; the proxy
   * still reaches the inflated view or its binding afterwards.
   */
  @NonNull
  public final ViewStubProxy emptyPageStub;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivScrollToTop;

  @NonNull
  public final AutoLinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Setting this through the subclass triggers a rebind that installs it on recyclerView;
   * getRvLayoutManger only returns the stored value.
   */
  @Bindable
  protected LinearLayoutManager mRvLayoutManger;

  @Bindable
  protected String mS;

  @Bindable
  protected SearchPageEntity mPageModel;

  /**
   * Paired with mRvLayoutManger: both are applied to recyclerView during the next binding pass.
   */
  @Bindable
  protected CategoriesRightAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0, so no field-change callbacks occur.
   */
  protected ActivitySearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy emptyPageStub, ImageView ivCart, ImageView ivScrollToTop,
      AutoLinearLayout ll, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPageStub = emptyPageStub;
    this.ivCart = ivCart;
    this.ivScrollToTop = ivScrollToTop;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setRvLayoutManger(@Nullable LinearLayoutManager rvLayoutManger);

  public abstract void setS(@Nullable String s);

  public abstract void setPageModel(@Nullable SearchPageEntity pageModel);

  public abstract void setAdapter(@Nullable CategoriesRightAdapter adapter);

  @Nullable
  public LinearLayoutManager getRvLayoutManger() {
    return mRvLayoutManger;
  }

  @Nullable
  public String getS() {
    return mS;
  }

  @Nullable
  public SearchPageEntity getPageModel() {
    return mPageModel;
  }

  @Nullable
  public CategoriesRightAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivitySearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is detached and carries no parent
    // layout parameters.
    return (ActivitySearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
