/*
 * Declares typed handles to the order detail screen's views and three bindable variables: the page
 * model, the list adapter and the list layout manager. A concrete subclass does the actual
 * binding. The constructor receives every view already looked up, so each public field is fixed
 * for the life of the binding. Callers get an instance through the static inflate or bind methods
 * and then call the abstract setters. The getters only return what those setters last stored in
 * the protected fields.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.OrderDetailPageEntity;
import com.ixnora.xianx.base.view.adapter.OrderDetailAdapter;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;
import com.norterix.baselib.widget.button.ThreeClickButton;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ThreeClickButton callYunXiang;

  @NonNull
  public final ViewStubProxy emptyPageStub;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final AutoLinearLayout ll;

  @NonNull
  public final AutoLinearLayout llContent;

  @NonNull
  public final ThreeClickButton orderCalldriver;

  @NonNull
  public final ThreeClickButton orderCancel;

  @NonNull
  public final ThreeClickButton orderConfirm;

  @NonNull
  public final TextView orderConsignee;

  @NonNull
  public final TextView orderNeedToPay;

  @NonNull
  public final TextView orderPhone;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final ThreeClickButton orderRefund;

  @NonNull
  public final ThreeClickButton orderRefundList;

  @NonNull
  public final ThreeClickButton orderRetry;

  @NonNull
  public final TextView orderShippingAddress;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderStateDesc;

  @NonNull
  public final ThreeClickButton orderToPay;

  @NonNull
  public final TextView orderUnfold;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView storeName;

  /**
   * These back the three bindable variables. The getters return them as stored, and the concrete
   * setters write them, each also scheduling a view refresh.
   */
  @Bindable
  protected OrderDetailPageEntity mPageModel;

  @Bindable
  protected LinearLayoutManager mRvLayoutManger;

  @Bindable
  protected OrderDetailAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches. Each
   * view argument must already be the matching view of the inflated layout, because the fields are
   * final and never reassigned.
   */
  protected ActivityOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ThreeClickButton callYunXiang, ViewStubProxy emptyPageStub,
      ImageView icon, View line, AutoLinearLayout ll, AutoLinearLayout llContent,
      ThreeClickButton orderCalldriver, ThreeClickButton orderCancel, ThreeClickButton orderConfirm,
      TextView orderConsignee, TextView orderNeedToPay, TextView orderPhone, TextView orderPrice,
      ThreeClickButton orderRefund, ThreeClickButton orderRefundList, ThreeClickButton orderRetry,
      TextView orderShippingAddress, TextView orderState, TextView orderStateDesc,
      ThreeClickButton orderToPay, TextView orderUnfold, RecyclerView recyclerView,
      TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callYunXiang = callYunXiang;
    this.emptyPageStub = emptyPageStub;
    this.icon = icon;
    this.line = line;
    this.ll = ll;
    this.llContent = llContent;
    this.orderCalldriver = orderCalldriver;
    this.orderCancel = orderCancel;
    this.orderConfirm = orderConfirm;
    this.orderConsignee = orderConsignee;
    this.orderNeedToPay = orderNeedToPay;
    this.orderPhone = orderPhone;
    this.orderPrice = orderPrice;
    this.orderRefund = orderRefund;
    this.orderRefundList = orderRefundList;
    this.orderRetry = orderRetry;
    this.orderShippingAddress = orderShippingAddress;
    this.orderState = orderState;
    this.orderStateDesc = orderStateDesc;
    this.orderToPay = orderToPay;
    this.orderUnfold = orderUnfold;
    this.recyclerView = recyclerView;
    this.storeName = storeName;
  }

  /**
   * Accepts null. With no model the implementation clears the texts, hides the action buttons and
   * optional rows, and shows the price hint in both price views.
   */
  public abstract void setPageModel(@Nullable OrderDetailPageEntity pageModel);

  @Nullable
  public OrderDetailPageEntity getPageModel() {
    return mPageModel;
  }

  /**
   * Accepts null. The implementation hands the value to RecyclerView.setLayoutManager on the next
   * binding pass.
   */
  public abstract void setRvLayoutManger(@Nullable LinearLayoutManager rvLayoutManger);

  @Nullable
  public LinearLayoutManager getRvLayoutManger() {
    return mRvLayoutManger;
  }

  /**
   * Accepts null. The value is handed to RecyclerView.setAdapter on the next pass, replacing any
   * adapter set before.
   */
  public abstract void setAdapter(@Nullable OrderDetailAdapter adapter);

  @Nullable
  public OrderDetailAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * root supplies layout parameters for the inflated root view. With attachToRoot true, the new
   * view is also added to root. This overload uses the default binding component.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the concrete binding registered for R.layout.activity_order_detail,
    // so the returned object is the implementation class.
    return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
  }

  /**
   * Use this for a view already inflated from R.layout.activity_order_detail without going through
   * data binding.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the binding mapper which implementation to build for this view.
    return (ActivityOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
  }
}
