/*
 * Declares typed handles to the views of the activity_main layout plus one bindable page-model
 * slot, and gives static ways to obtain them. Every inflate overload that omits a
 * DataBindingComponent fills in the library's default one and forwards to an overload that calls
 * DataBindingUtil.inflate with R.layout.activity_main. The data binding library creates the
 * concrete subclass for that layout and passes the already-found views up to the protected
 * constructor. Because every view field is final and set only there, the references stay fixed for
 * the binding's whole life.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.MainPageEntity;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View mainBottomLine;

  @NonNull
  public final AutoLinearLayout mainBottomtab;

  @NonNull
  public final AutoLinearLayout mainCategoryBtn;

  @NonNull
  public final SimpleDraweeView mainCategoryIcon;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final SimpleDraweeView mainMineIcon;

  @NonNull
  public final AutoLinearLayout mainMinebtn;

  @NonNull
  public final TextView mainMsgnum;

  @NonNull
  public final AutoLinearLayout mainShoppingCartBtn;

  @NonNull
  public final SimpleDraweeView mainShoppingCartIcon;

  /**
   * The page model is only held here. Subclasses decide in setPageModel whether storing it also
   * refreshes anything.
   */
  @Bindable
  protected MainPageEntity mPageModel;

  /**
   * The parameters after _localFieldCount must arrive in exactly this order, because each one is
   * assigned to the field of the same name. _localFieldCount tells the base class how many
   * observable fields to track, and the subclass shown passes 0.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View mainBottomLine, AutoLinearLayout mainBottomtab,
      AutoLinearLayout mainCategoryBtn, SimpleDraweeView mainCategoryIcon,
      FrameLayout mainContainer, SimpleDraweeView mainMineIcon, AutoLinearLayout mainMinebtn,
      TextView mainMsgnum, AutoLinearLayout mainShoppingCartBtn,
      SimpleDraweeView mainShoppingCartIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottomLine = mainBottomLine;
    this.mainBottomtab = mainBottomtab;
    this.mainCategoryBtn = mainCategoryBtn;
    this.mainCategoryIcon = mainCategoryIcon;
    this.mainContainer = mainContainer;
    this.mainMineIcon = mainMineIcon;
    this.mainMinebtn = mainMinebtn;
    this.mainMsgnum = mainMsgnum;
    this.mainShoppingCartBtn = mainShoppingCartBtn;
    this.mainShoppingCartIcon = mainShoppingCartIcon;
  }

  /**
   * Concrete subclasses supply the store. A null argument is allowed and clears the model.
   */
  public abstract void setPageModel(@Nullable MainPageEntity pageModel);

  @Nullable
  public MainPageEntity getPageModel() {
    // Returns null until setPageModel or setVariable has stored a value.
    return mPageModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so custom binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false yields a detached view tree whose parameters come from the layout
    // alone.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base bind reuse a binding already tagged on the view or build a new
    // one for that layout. The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
