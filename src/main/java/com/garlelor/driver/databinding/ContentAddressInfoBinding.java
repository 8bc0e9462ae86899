/*
 * Holds typed references to the ten views of the content_address_info layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory goes through DataBindingUtil or ViewDataBinding.bind with this layout id and casts the
 * result, so callers get this abstract type while the concrete subclass does the view lookup. The
 * overloads without a DataBindingComponent pass DataBindingUtil's default component. Every view
 * field is final and is set once in the protected constructor.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlelor.driver.R;

public abstract class ContentAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatTextView deliveryAddressView;

  @NonNull
  public final AppCompatImageView deliveryIcLocation;

  @NonNull
  public final AppCompatTextView deliveryNameView;

  @NonNull
  public final AppCompatImageView icLocation;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewCallRestaurant;

  /**
   * This field is a plain TextView while the other text fields are AppCompatTextView, so
   * AppCompat-only calls on it need a cast.
   */
  @NonNull
  public final TextView textViewCallUser;

  @NonNull
  public final AppCompatTextView userNameView;

  /**
   * The subclass supplies the views in this parameter order. A swapped pair of the same type would
   * still compile and would wire the wrong view, so keep positions and names aligned.
   * _localFieldCount is the number of observed fields, which is zero for this layout.
   */
  protected ContentAddressInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressView, AppCompatTextView deliveryAddressView,
      AppCompatImageView deliveryIcLocation, AppCompatTextView deliveryNameView,
      AppCompatImageView icLocation, NestedScrollView nestedScrollview, LinearLayout rootView,
      AppCompatTextView textViewCallRestaurant, TextView textViewCallUser,
      AppCompatTextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.deliveryAddressView = deliveryAddressView;
    this.deliveryIcLocation = deliveryIcLocation;
    this.deliveryNameView = deliveryNameView;
    this.icLocation = icLocation;
    this.nestedScrollview = nestedScrollview;
    this.rootView = rootView;
    this.textViewCallRestaurant = textViewCallRestaurant;
    this.textViewCallUser = textViewCallUser;
    this.userNameView = userNameView;
  }

  @NonNull
  public static ContentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
    // inflated view is also added to root.
    return (ContentAddressInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_address_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the view stays detached and the caller must add getRoot() to a
    // container itself.
    return (ContentAddressInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_address_info, null, false, bindingComponent);
  }

  public static ContentAddressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentAddressInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from content_address_info, because the binding returned for it is cast to
    // this type.
    return (ContentAddressInfoBinding)bind(bindingComponent, view, R.layout.content_address_info);
  }
}
