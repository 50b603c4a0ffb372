/*
 * Declares the typed binding for the activity_template layout, exposing a single text view named
 * rootme and one bindable page model. The static inflate and bind factories delegate to
 * DataBindingUtil, which creates the subclass matched to this layout id and returns it cast to
 * this type.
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

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.TemplatePageEntity;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView rootme;

  /**
   * Written only by the subclass setter; stays null until setPageModel is called.
   */
  @Bindable
  protected TemplatePageEntity mPageModel;

  /**
   * The subclass passes 0 observable fields, so no field-change callbacks are expected.
   */
  protected ActivityTemplateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView rootme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootme = rootme;
  }

  public abstract void setPageModel(@Nullable TemplatePageEntity pageModel);

  @Nullable
  public TemplatePageEntity getPageModel() {
    return mPageModel;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityTemplateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false: the view comes back detached, without parent layout parameters.
    return (ActivityTemplateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_template, null, false, component);
  }

  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static ActivityTemplateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
