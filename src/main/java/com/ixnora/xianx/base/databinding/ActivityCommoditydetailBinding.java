/*
 * Declares the typed view holder for the activity_commoditydetail layout: nineteen public final
 * view references and one bindable GlobalPageEntity. The views are received once through the
 * constructor from a concrete subclass, which also defines setPageModel. The static factories
 * either inflate the layout, attached to a parent or not, or bind an existing view. Every path
 * goes through DataBindingUtil with R.layout.activity_commoditydetail, and
 * DataBindingUtil.getDefaultComponent() stands in when no component is given.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;

public abstract class ActivityCommoditydetailBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, so callers read it directly but cannot swap it for
   * another view after construction.
   */
  @NonNull
  public final ImageView backtop;

  @NonNull
  public final NestedScrollView basescroll;

  @NonNull
  public final TextView commodityCount;

  @NonNull
  public final TextView commodityDesc;

  @NonNull
  public final TextView commodityPrice;

  @NonNull
  public final TextView commoditySpec;

  @NonNull
  public final TextView commodityTitle;

  @NonNull
  public final AutoLinearLayout commodityTrolleyLeftlayer;

  @NonNull
  public final AutoLinearLayout commodityTrolleyRightlayerHascount;

  @NonNull
  public final TextView commodityTrolleyRightlayerNocount;

  @NonNull
  public final TextView commodityTrolleyRightlayerOutofsold;

  @NonNull
  public final ImageView commodityTrolleyplus;

  @NonNull
  public final ImageView commodityTrolleyreduce;

  @NonNull
  public final AutoLinearLayout imagesDots;

  /**
   * Kept in a separate field from imagesDots. This binding does not link the two, so any code that
   * moves the dots along with the pager must do it itself.
   */
  @NonNull
  public final ViewPager imagesPager;

  @NonNull
  public final ImageView pageBack;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View pageEmpty;

  @NonNull
  public final TextView trolleyCount;

  @NonNull
  public final ImageView trolleyIcon;

  /**
   * Read through getPageModel. The subclass's setPageModel writes it.
   */
  @Bindable
  protected GlobalPageEntity mPageModel;

  /**
   * Parameters are sorted by field name, and the subclass must pass its array slots in exactly
   * this order. Swapping two arguments of the same type, such as two of the TextViews, would still
   * compile but attach the wrong views.
   */
  protected ActivityCommoditydetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backtop, NestedScrollView basescroll,
      TextView commodityCount, TextView commodityDesc, TextView commodityPrice,
      TextView commoditySpec, TextView commodityTitle, AutoLinearLayout commodityTrolleyLeftlayer,
      AutoLinearLayout commodityTrolleyRightlayerHascount,
      TextView commodityTrolleyRightlayerNocount, TextView commodityTrolleyRightlayerOutofsold,
      ImageView commodityTrolleyplus, ImageView commodityTrolleyreduce,
      AutoLinearLayout imagesDots, ViewPager imagesPager, ImageView pageBack, View pageEmpty,
      TextView trolleyCount, ImageView trolleyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backtop = backtop;
    this.basescroll = basescroll;
    this.commodityCount = commodityCount;
    this.commodityDesc = commodityDesc;
    this.commodityPrice = commodityPrice;
    this.commoditySpec = commoditySpec;
    this.commodityTitle = commodityTitle;
    this.commodityTrolleyLeftlayer = commodityTrolleyLeftlayer;
    this.commodityTrolleyRightlayerHascount = commodityTrolleyRightlayerHascount;
    this.commodityTrolleyRightlayerNocount = commodityTrolleyRightlayerNocount;
    this.commodityTrolleyRightlayerOutofsold = commodityTrolleyRightlayerOutofsold;
    this.commodityTrolleyplus = commodityTrolleyplus;
    this.commodityTrolleyreduce = commodityTrolleyreduce;
    this.imagesDots = imagesDots;
    this.imagesPager = imagesPager;
    this.pageBack = pageBack;
    this.pageEmpty = pageEmpty;
    this.trolleyCount = trolleyCount;
    this.trolleyIcon = trolleyIcon;
  }

  public abstract void setPageModel(@Nullable GlobalPageEntity pageModel);

  @Nullable
  public GlobalPageEntity getPageModel() {
    return mPageModel;
  }

  /**
   * Attaches the inflated views to root only when attachToRoot is true. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCommoditydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommoditydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCommoditydetailBinding>inflate(inflater, R.layout.activity_commoditydetail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCommoditydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommoditydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCommoditydetailBinding>inflate(inflater, R.layout.activity_commoditydetail, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_commoditydetail. The cast in the two-argument form
   * depends on that layout id matching.
   */
  public static ActivityCommoditydetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommoditydetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCommoditydetailBinding)bind(bindingComponent, view, R.layout.activity_commoditydetail);
  }
}
