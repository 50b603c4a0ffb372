/*
 * Gives typed access to the activity_common_web_view layout: the FrameLayout view and a
 * CommonWebViewPageEntity page model, whose setter each subclass supplies. Every static factory
 * ends in DataBindingUtil and casts the result to this type; overloads without a component pass
 * DataBindingUtil's current default. Use inflate for a new view tree and bind for a view already
 * inflated from this layout.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.CommonWebViewPageEntity;

/**
 * Binding for R.layout.activity_common_web_view.
 */
public abstract class ActivityCommonWebViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view carrying the frame_layout id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Returned by getPageModel; assigned only through the subclass's setPageModel.
   */
  @Bindable
  protected CommonWebViewPageEntity mPageModel;

  protected ActivityCommonWebViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setPageModel(@Nullable CommonWebViewPageEntity pageModel);

  @Nullable
  public CommonWebViewPageEntity getPageModel() {
    return mPageModel;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters and the new tree comes back
    // unattached.
    return (ActivityCommonWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_common_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree gets no layout parameters until the caller adds it to a
    // container.
    return (ActivityCommonWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_common_web_view, null, false, component);
  }

  public static ActivityCommonWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonWebViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast expects a view inflated from activity_common_web_view.
    return (ActivityCommonWebViewBinding)bind(component, view, R.layout.activity_common_web_view);
  }
}
