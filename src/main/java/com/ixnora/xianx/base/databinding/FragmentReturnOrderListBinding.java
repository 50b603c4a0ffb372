/*
 * Declares the typed binding for the return-order list fragment. It holds final references to the
 * empty-page stub proxy, the recycler view and the refresh layout, plus three bindable variables
 * whose setters the subclass implements. The static inflate and bind methods pass
 * R.layout.fragment_return_order_list to DataBindingUtil and cast the result, using the default
 * component when none is given.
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
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.view.adapter.ReturnOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_return_order_list.
 */
public abstract class FragmentReturnOrderListBinding extends ViewDataBinding {
  /**
   * Proxy over the empty-page ViewStub; its getBinding stays null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy emptyCategoryPageStub;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container with no bound expressions, so the binding only exposes it to callers.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This and the other two variables start null and are written only by the subclass setters.
   */
  @Bindable
  protected GlobalPageEntity mPageModel;

  @Bindable
  protected LinearLayoutManager mRvLayoutManger;

  @Bindable
  protected ReturnOrderListAdapter mAdapter;

  protected FragmentReturnOrderListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy emptyCategoryPageStub, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The parent constructor runs first; the three view fields are then fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCategoryPageStub = emptyCategoryPageStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setPageModel(@Nullable GlobalPageEntity pageModel);

  @Nullable
  public GlobalPageEntity getPageModel() {
    return mPageModel;
  }

  public abstract void setRvLayoutManger(@Nullable LinearLayoutManager rvLayoutManger);

  @Nullable
  public LinearLayoutManager getRvLayoutManger() {
    return mRvLayoutManger;
  }

  public abstract void setAdapter(@Nullable ReturnOrderListAdapter adapter);

  @Nullable
  public ReturnOrderListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentReturnOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_return_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return (FragmentReturnOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_return_order_list, null, false, component);
  }

  public static FragmentReturnOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReturnOrderListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout.
    return (FragmentReturnOrderListBinding)bind(component, view, R.layout.fragment_return_order_list);
  }
}
