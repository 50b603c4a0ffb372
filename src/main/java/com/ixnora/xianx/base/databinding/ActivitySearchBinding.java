/*
 * Declares the typed binding for the search layout. It exposes the recycler view and holds three
 * bindable variables, the page model, the layout manager and the adapter, which the subclass
 * pushes into views. The static inflate and bind methods pass R.layout.activity_search to
 * DataBindingUtil and cast the result.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.SearchPageEntity;
import com.ixnora.xianx.base.view.adapter.SearchAdapter;

/**
 * Binding for R.layout.activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the slot mapBindings found; because it is final, callers may
   * keep the reference for the whole life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This and the two fields below are written by the subclass setters and read back by the
   * getters; each is null until first set.
   */
  @Bindable
  protected SearchPageEntity mPageModel;

  @Bindable
  protected LinearLayoutManager mRvLayoutManger;

  @Bindable
  protected SearchAdapter mAdapter;

  protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPageModel(@Nullable SearchPageEntity pageModel);

  @Nullable
  public SearchPageEntity getPageModel() {
    return mPageModel;
  }

  public abstract void setRvLayoutManger(@Nullable LinearLayoutManager rvLayoutManger);

  @Nullable
  public LinearLayoutManager getRvLayoutManger() {
    return mRvLayoutManger;
  }

  public abstract void setAdapter(@Nullable SearchAdapter adapter);

  @Nullable
  public SearchAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
