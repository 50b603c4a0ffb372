/*
 * Gives typed access to the fragment_sample layout and its one bindable variable, a
 * SamplePageEntity page model. Every static inflate and bind overload ends in DataBindingUtil with
 * R.layout.fragment_sample and casts the result, so each one relies on the library mapping that
 * layout to a concrete subclass of this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setPageModel, and getPageModel reads
 * the stored field back.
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
 * Binding for R.layout.fragment_sample.
 */
public abstract class FragmentSampleBinding extends ViewDataBinding {
  @Bindable
  protected SamplePageEntity mPageModel;

  protected FragmentSampleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPageModel(@Nullable SamplePageEntity pageModel);

  @Nullable
  public SamplePageEntity getPageModel() {
    return mPageModel;
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return (FragmentSampleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sample, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and does not attach, so the returned view is detached and gets no layout
    // parameters from a parent.
    return (FragmentSampleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sample, null, false, component);
  }

  public static FragmentSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSampleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated. The cast holds only if that view came from
    // fragment_sample.
    return (FragmentSampleBinding)bind(component, view, R.layout.fragment_sample);
  }
}
