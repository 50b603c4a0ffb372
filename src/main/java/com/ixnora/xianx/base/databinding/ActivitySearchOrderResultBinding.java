/*
 * Declares the typed binding for the activity_search_order_result layout: it exposes the layout's
 * frame container as a final field, holds one bindable page model, and offers static factories
 * that either inflate the layout or wrap an existing view. Each factory resolves to
 * DataBindingUtil, which picks the concrete subclass from the layout id and returns it cast to
 * this type, so callers reach the frame and the page model without looking views up by id.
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
import com.ixnora.xianx.base.entity.TemplatePageEntity;

public abstract class ActivitySearchOrderResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentFrame;

  /**
   * Written only by the subclass setter; the getter just returns it, so it stays null until
   * setPageModel is called.
   */
  @Bindable
  protected TemplatePageEntity mPageModel;

  protected ActivitySearchOrderResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFrame = fragmentFrame;
  }

  public abstract void setPageModel(@Nullable TemplatePageEntity pageModel);

  @Nullable
  public TemplatePageEntity getPageModel() {
    return mPageModel;
  }

  @NonNull
  public static ActivitySearchOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil chooses the binding class from the fixed layout id, which is why the cast to
   * this type holds.
   */
  @NonNull
  public static ActivitySearchOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivitySearchOrderResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_order_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view comes back detached and the caller must add it to
   * a hierarchy itself.
   */
  @NonNull
  public static ActivitySearchOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivitySearchOrderResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_order_result, null, false, component);
  }

  public static ActivitySearchOrderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySearchOrderResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivitySearchOrderResultBinding)bind(component, view, R.layout.activity_search_order_result);
  }
}
