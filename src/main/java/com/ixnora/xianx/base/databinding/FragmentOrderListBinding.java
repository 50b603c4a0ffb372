/*
 * Declares the typed binding for the fragment_order_list layout. It exposes an empty-page ViewStub
 * proxy, a RecyclerView and its SmartRefreshLayout container as final fields, and holds three
 * bindable variables: a layout manager, an order list page model and an order list adapter. A
 * subclass supplies the setters, and the static inflate and bind factories go through
 * DataBindingUtil, which creates that subclass for this layout id.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.ixnora.xianx.base.entity.OrderListPageEntity;
import com.ixnora.xianx.base.view.adapter.OrderListAdapter;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  /**
   * Kept as a proxy because a ViewStub replaces itself when inflated; the proxy still reaches the
   * inflated view or its binding afterwards.
   */
  @NonNull
  public final ViewStubProxy emptyPageStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the abstract setters write these three fields; the getters return whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected LinearLayoutManager mRvLayoutManger;

  @Bindable
  protected OrderListPageEntity mPageModel;

  @Bindable
  protected OrderListAdapter mAdapter;

  /**
   * The views arrive already located and are final, so they cannot change for the life of this
   * binding.
   */
  protected FragmentOrderListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy emptyPageStub, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPageStub = emptyPageStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRvLayoutManger(@Nullable LinearLayoutManager rvLayoutManger);

  public abstract void setPageModel(@Nullable OrderListPageEntity pageModel);

  public abstract void setAdapter(@Nullable OrderListAdapter adapter);

  @Nullable
  public LinearLayoutManager getRvLayoutManger() {
    return mRvLayoutManger;
  }

  @Nullable
  public OrderListPageEntity getPageModel() {
    return mPageModel;
  }

  @Nullable
  public OrderListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass one explicitly through the four-argument overload when
    // custom binding adapters are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false, so the caller must attach the returned root itself.
    return (FragmentOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view from this layout rather than inflating a new one.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
