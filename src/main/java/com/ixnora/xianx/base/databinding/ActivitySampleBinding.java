/*
 * Declares the typed binding for the sample layout. It holds the page-model variable and offers
 * static inflate and bind factories that pass R.layout.activity_sample to DataBindingUtil and cast
 * the result; the subclass decides how setting the model affects the views.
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
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.SamplePageEntity;

/**
 * Binding for R.layout.activity_sample.
 */
public abstract class ActivitySampleBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getPageModel returns it, and it is null until set.
   */
  @Bindable
  protected SamplePageEntity mPageModel;

  protected ActivitySampleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPageModel(@Nullable SamplePageEntity pageModel);

  @Nullable
  public SamplePageEntity getPageModel() {
    return mPageModel;
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivitySampleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sample, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ActivitySampleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sample, null, false, component);
  }

  public static ActivitySampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySampleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivitySampleBinding)bind(component, view, R.layout.activity_sample);
  }
}
