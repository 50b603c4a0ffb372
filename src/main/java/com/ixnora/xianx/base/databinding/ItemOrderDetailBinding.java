/*
 * Typed access to the item_order_detail layout. It holds a commodityPrice TextView plus two
 * bindable variables, a SaleOrderDetail commodity and a Boolean isShowTotalPrice. Subclasses
 * implement both setters, and the getters return the stored fields. All inflate and bind overloads
 * end in DataBindingUtil with R.layout.item_order_detail and cast the result, so they rely on the
 * library mapping that layout to a subclass of this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.ixnora.xianx.base.entity.SaleOrderDetail;

/**
 * Binding for R.layout.item_order_detail.
 */
public abstract class ItemOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityPrice;

  /**
   * Holds the last commodity passed to setCommodity and is null before the first call.
   */
  @Bindable
  protected SaleOrderDetail mCommodity;

  /**
   * Boxed, so it stays null until setIsShowTotalPrice is called instead of defaulting to false as
   * a primitive would.
   */
  @Bindable
  protected Boolean mIsShowTotalPrice;

  protected ItemOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView commodityPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityPrice = commodityPrice;
  }

  public abstract void setCommodity(@Nullable SaleOrderDetail commodity);

  @Nullable
  public SaleOrderDetail getCommodity() {
    return mCommodity;
  }

  public abstract void setIsShowTotalPrice(@Nullable Boolean isShowTotalPrice);

  @Nullable
  public Boolean getIsShowTotalPrice() {
    return mIsShowTotalPrice;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that this overload and the four-argument one share a
    // single inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ItemOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned view is detached and carries no parent layout parameters.
    return (ItemOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_detail, null, false, component);
  }

  public static ItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only if view was inflated from item_order_detail.
    return (ItemOrderDetailBinding)bind(component, view, R.layout.item_order_detail);
  }
}
