/*
 * Exposes the two included layouts of R.layout.activity_phone_number, the header and the
 * phone-number content, as typed child bindings, and offers static factories that either inflate
 * that layout or attach to an already inflated view. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and each bind overload ends in ViewDataBinding.bind
 * with the same id. The casts hold only when the binding that DataBindingUtil maps to this layout
 * is of this type, such as ActivityPhoneNumberBindingImpl. Overloads that take no component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;

/**
 * Binding for activity_phone_number: the header_layout and content_phone_number includes.
 */
public abstract class ActivityPhoneNumberBinding extends ViewDataBinding {
  /**
   * Binding of the included content_phone_number layout; it is never null once construction
   * finishes.
   */
  @NonNull
  public final ContentPhoneNumberBinding contentLayout;

  /**
   * Binding of the included header_layout; it is non-null like contentLayout.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  /**
   * Each child is registered with setContainedBinding as soon as its field is set, which makes
   * this binding its container. _localFieldCount reserves observable slots in ViewDataBinding, and
   * the subclass passes 2, one per include.
   */
  protected ActivityPhoneNumberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ContentPhoneNumberBinding contentLayout,
      HeaderLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    setContainedBinding(this.contentLayout);
    this.headerLayout = headerLayout;
    setContainedBinding(this.headerLayout);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root with attachToRoot true would leave nothing to attach to, so callers that
    // attach pass a real parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPhoneNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_phone_number, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a view hierarchy itself.
    return (ActivityPhoneNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_phone_number, null, false, bindingComponent);
  }

  public static ActivityPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhoneNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view from any other layout yields a binding of another type or none at all, so the cast
    // fails or a null is returned.
    return (ActivityPhoneNumberBinding)bind(bindingComponent, view, R.layout.activity_phone_number);
  }
}
