/*
 * Declares typed handles to the activity_modifypass layout's 22 views, plus a bindable
 * GlobalPageEntity slot and the same static inflate and bind helpers as the other layout bindings.
 * The views come in groups around four AutoLinearLayout rows, named oldpass, verifycode, newpass
 * and confirmnewpass. The oldpass, newpass and confirmnewpass rows each have an EditText, two
 * ImageViews and a spacer View. The verifycode row instead has an EditText with the getcode
 * TextView. The remaining views are the hint, verifycodehint and submit TextViews and view4. All
 * of them are final and assigned once by the protected constructor, which the concrete subclass
 * calls after locating the views in the inflated tree.
 */
package com.ixnora.xianx.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.norterix.baselib.widget.autolayout.AutoLinearLayout;

/**
 * Callers reach the views through these public fields instead of calling findViewById.
 */
public abstract class ActivityModifypassBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView confirmnewpassVisible;

  @NonNull
  public final ImageView confirmnewpassVisibleClear;

  @NonNull
  public final View confirmnewpassVisibleGap;

  /**
   * One of the four row containers. The concrete subclass finds the rows by their binding tags
   * rather than by id, then clears those tags.
   */
  @NonNull
  public final AutoLinearLayout modifypassConfirmnewpass;

  @NonNull
  public final EditText modifypassConfirmnewpassEdit;

  @NonNull
  public final TextView modifypassGetcode;

  @NonNull
  public final TextView modifypassHint;

  @NonNull
  public final AutoLinearLayout modifypassNewpass;

  @NonNull
  public final EditText modifypassNewpassEdit;

  @NonNull
  public final AutoLinearLayout modifypassOldpass;

  @NonNull
  public final EditText modifypassOldpassEdit;

  @NonNull
  public final AutoLinearLayout modifypassVerifycode;

  @NonNull
  public final EditText modifypassVerifycodeEdit;

  @NonNull
  public final TextView modifypassVerifycodehint;

  @NonNull
  public final ImageView newpassVisible;

  @NonNull
  public final ImageView newpassVisibleClear;

  @NonNull
  public final View newpassVisibleGap;

  @NonNull
  public final ImageView oldpassVisible;

  @NonNull
  public final ImageView oldpassVisibleClear;

  @NonNull
  public final View oldpassVisibleGap;

  @NonNull
  public final View view4;

  /**
   * The model is held without observation here. Whether setting it refreshes any view depends on
   * the subclass.
   */
  @Bindable
  protected GlobalPageEntity mPageModel;

  /**
   * The view arguments are matched to fields by position in this order. If a view is added to the
   * layout, both this list and the subclass's cast list must change together.
   */
  protected ActivityModifypassBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, ImageView confirmnewpassVisible,
      ImageView confirmnewpassVisibleClear, View confirmnewpassVisibleGap,
      AutoLinearLayout modifypassConfirmnewpass, EditText modifypassConfirmnewpassEdit,
      TextView modifypassGetcode, TextView modifypassHint, AutoLinearLayout modifypassNewpass,
      EditText modifypassNewpassEdit, AutoLinearLayout modifypassOldpass,
      EditText modifypassOldpassEdit, AutoLinearLayout modifypassVerifycode,
      EditText modifypassVerifycodeEdit, TextView modifypassVerifycodehint,
      ImageView newpassVisible, ImageView newpassVisibleClear, View newpassVisibleGap,
      ImageView oldpassVisible, ImageView oldpassVisibleClear, View oldpassVisibleGap, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.confirmnewpassVisible = confirmnewpassVisible;
    this.confirmnewpassVisibleClear = confirmnewpassVisibleClear;
    this.confirmnewpassVisibleGap = confirmnewpassVisibleGap;
    this.modifypassConfirmnewpass = modifypassConfirmnewpass;
    this.modifypassConfirmnewpassEdit = modifypassConfirmnewpassEdit;
    this.modifypassGetcode = modifypassGetcode;
    this.modifypassHint = modifypassHint;
    this.modifypassNewpass = modifypassNewpass;
    this.modifypassNewpassEdit = modifypassNewpassEdit;
    this.modifypassOldpass = modifypassOldpass;
    this.modifypassOldpassEdit = modifypassOldpassEdit;
    this.modifypassVerifycode = modifypassVerifycode;
    this.modifypassVerifycodeEdit = modifypassVerifycodeEdit;
    this.modifypassVerifycodehint = modifypassVerifycodehint;
    this.newpassVisible = newpassVisible;
    this.newpassVisibleClear = newpassVisibleClear;
    this.newpassVisibleGap = newpassVisibleGap;
    this.oldpassVisible = oldpassVisible;
    this.oldpassVisibleClear = oldpassVisibleClear;
    this.oldpassVisibleGap = oldpassVisibleGap;
    this.view4 = view4;
  }

  /**
   * A null argument is allowed and clears the stored model.
   */
  public abstract void setPageModel(@Nullable GlobalPageEntity pageModel);

  @Nullable
  public GlobalPageEntity getPageModel() {
    // Returns null until a model has been stored.
    return mPageModel;
  }

  @NonNull
  public static ActivityModifypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The real work happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only provides
    // layout parameters.
    return DataBindingUtil.<ActivityModifypassBinding>inflate(inflater, R.layout.activity_modifypass, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityModifypassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Produces a detached tree: no parent and no attachment.
    return DataBindingUtil.<ActivityModifypassBinding>inflate(inflater, R.layout.activity_modifypass, null, false, bindingComponent);
  }

  public static ActivityModifypassBinding bind(@NonNull View view) {
    // Uses the default component so that the same binding adapters apply as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifypassBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from activity_modifypass. Another layout would give a
    // different binding type.
    return (ActivityModifypassBinding)bind(bindingComponent, view, R.layout.activity_modifypass);
  }
}
