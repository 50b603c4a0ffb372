/*
 * Gives typed access to the activity_datatest layout: the TextView with the rootme id and a
 * DataTestPageEntity page model whose setter subclasses implement. The static inflate and bind
 * overloads all reach DataBindingUtil and cast to this type, with the shorter forms filling in the
 * default binding component. inflate builds a new tree; bind wraps one already inflated from this
 * layout.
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
import com.ixnora.xianx.base.entity.DataTestPageEntity;

/**
 * Binding for R.layout.activity_datatest.
 */
public abstract class ActivityDatatestBinding extends ViewDataBinding {
  /**
   * The TextView with id rootme, assigned once by the constructor.
   */
  @NonNull
  public final TextView rootme;

  /**
   * Holds whatever setPageModel last received; null until then.
   */
  @Bindable
  protected DataTestPageEntity mPageModel;

  protected ActivityDatatestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView rootme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootme = rootme;
  }

  public abstract void setPageModel(@Nullable DataTestPageEntity pageModel);

  @Nullable
  public DataTestPageEntity getPageModel() {
    return mPageModel;
  }

  @NonNull
  public static ActivityDatatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDatatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivityDatatestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_datatest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDatatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDatatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityDatatestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_datatest, null, false, component);
  }

  public static ActivityDatatestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDatatestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from activity_datatest.
    return (ActivityDatatestBinding)bind(component, view, R.layout.activity_datatest);
  }
}
