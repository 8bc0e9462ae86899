/*
 * Gives typed access to the country code label, phone number field and continue row of
 * content_phone_number. Instances come from inflating the layout or from binding an existing view
 * inflated from it. Inflate overloads end in DataBindingUtil.inflate with
 * R.layout.content_phone_number, and bind overloads end in the base bind with that id.
 * Component-less variants use DataBindingUtil.getDefaultComponent(). Each view is assigned once,
 * by the protected constructor.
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
 * Binding for content_phone_number: the country code label, the phone field and the continue row.
 */
public abstract class ContentPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContinue;

  @NonNull
  public final AppCompatTextView phoneCode;

  @NonNull
  public final AppCompatEditText phoneEditText;

  /**
   * A subclass must resolve the three views before calling; the arguments follow field-name order,
   * not layout order.
   */
  protected ContentPhoneNumberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearContinue, AppCompatTextView phoneCode,
      AppCompatEditText phoneEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContinue = linearContinue;
    this.phoneCode = phoneCode;
    this.phoneEditText = phoneEditText;
  }

  @NonNull
  public static ContentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on this layout id resolving to this binding type; attachToRoot true adds the
    // tree to root at once.
    return (ContentPhoneNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_phone_number, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the caller must attach getRoot() itself.
    return (ContentPhoneNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_phone_number, null, false, bindingComponent);
  }

  public static ContentPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentPhoneNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root inflated from content_phone_number, so that the id matches the
    // binding returned.
    return (ContentPhoneNumberBinding)bind(bindingComponent, view, R.layout.content_phone_number);
  }
}
