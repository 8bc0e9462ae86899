/*
 * Gives typed, final references to the views of activity_change_password, along with static
 * factories for the binding. All inflate overloads funnel into DataBindingUtil.inflate with
 * R.layout.activity_change_password, supplying DataBindingUtil.getDefaultComponent() when no
 * component is passed. The two-argument forms inflate with no parent and no attach. Only include
 * is a child binding; the rest are plain views.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garlelor.driver.R;

/**
 * Binding for activity_change_password: the header include, three password fields with their SHOW/HIDE labels and the submit row.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editConfirmPassword;

  @NonNull
  public final AppCompatEditText editNewPassword;

  @NonNull
  public final AppCompatEditText editOldPassword;

  /**
   * Although it is named include, this is the header_toolbar_layout child binding, not a view.
   */
  @NonNull
  public final HeaderToolbarLayoutBinding include;

  @NonNull
  public final LinearLayout linearChange;

  @NonNull
  public final AppCompatTextView textViewConfirmStatus;

  @NonNull
  public final AppCompatTextView textViewNewStatus;

  @NonNull
  public final AppCompatTextView textViewOldStatus;

  /**
   * The views arrive in field-name order, not slot order; the subclass takes them from slots 6, 4,
   * 2, 1, 8, 7, 5 and 3.
   */
  protected ActivityChangePasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editConfirmPassword,
      AppCompatEditText editNewPassword, AppCompatEditText editOldPassword,
      HeaderToolbarLayoutBinding include, LinearLayout linearChange,
      AppCompatTextView textViewConfirmStatus, AppCompatTextView textViewNewStatus,
      AppCompatTextView textViewOldStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfirmPassword = editConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.editOldPassword = editOldPassword;
    this.include = include;
    // Only the include is registered as contained, so only it forwards its rebind requests to this
    // binding.
    setContainedBinding(this.include);
    this.linearChange = linearChange;
    this.textViewConfirmStatus = textViewConfirmStatus;
    this.textViewNewStatus = textViewNewStatus;
    this.textViewOldStatus = textViewOldStatus;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return (ActivityChangePasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the caller must attach the returned root view itself.
    return (ActivityChangePasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_password, null, false, bindingComponent);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on the root of a view tree inflated from activity_change_password; a view from
    // another layout makes the cast fail.
    return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
  }
}
