/*
 * Holds eighteen typed view references for the content_deliver_address layout, including the
 * scroll view that is its root. Static factories either inflate the layout through DataBindingUtil
 * or bind a view already inflated from it, and cast the result to this type. The overloads without
 * a component pass DataBindingUtil's default. The concrete subclass looks up the views and hands
 * them to the protected constructor, which stores each one in a final field. Every field name of
 * ContentAddressInfoBinding also appears here.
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

public abstract class ContentDeliverAddressBinding extends ViewDataBinding {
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
  public final AppCompatImageView imageViewAlcoholStatus;

  @NonNull
  public final AppCompatImageView ivBaverages;

  @NonNull
  public final LinearLayout linearViewOrder;

  /**
   * The subclass fills this field from slot 0 of its bindings array, the slot it reserves for the
   * layout root.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout restInfoLayout;

  @NonNull
  public final AppCompatImageView restaurantImage;

  @NonNull
  public final AppCompatTextView restaurantName;

  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a plain TextView here, whereas the field of the same name in ContentAddressInfoBinding
   * is an AppCompatTextView. Code shared by both bindings should treat it as a TextView.
   */
  @NonNull
  public final TextView textViewCallRestaurant;

  /**
   * Also a plain TextView, like textViewCallRestaurant, unlike the AppCompatTextView text fields
   * around it.
   */
  @NonNull
  public final TextView textViewCallUser;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView userNameView;

  /**
   * The parameters follow alphabetical field order, not the slot order of the subclass's lookup
   * table. A swapped argument of the same type would compile and wire the wrong view.
   * _localFieldCount is zero because this layout observes nothing.
   */
  protected ContentDeliverAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressView, AppCompatTextView deliveryAddressView,
      AppCompatImageView deliveryIcLocation, AppCompatTextView deliveryNameView,
      AppCompatImageView icLocation, AppCompatImageView imageViewAlcoholStatus,
      AppCompatImageView ivBaverages, LinearLayout linearViewOrder,
      NestedScrollView nestedScrollview, LinearLayout restInfoLayout,
      AppCompatImageView restaurantImage, AppCompatTextView restaurantName, LinearLayout rootView,
      TextView textViewCallRestaurant, TextView textViewCallUser, AppCompatTextView tvOrder,
      AppCompatTextView tvPrice, AppCompatTextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.deliveryAddressView = deliveryAddressView;
    this.deliveryIcLocation = deliveryIcLocation;
    this.deliveryNameView = deliveryNameView;
    this.icLocation = icLocation;
    this.imageViewAlcoholStatus = imageViewAlcoholStatus;
    this.ivBaverages = ivBaverages;
    this.linearViewOrder = linearViewOrder;
    this.nestedScrollview = nestedScrollview;
    this.restInfoLayout = restInfoLayout;
    this.restaurantImage = restaurantImage;
    this.restaurantName = restaurantName;
    this.rootView = rootView;
    this.textViewCallRestaurant = textViewCallRestaurant;
    this.textViewCallUser = textViewCallUser;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.userNameView = userNameView;
  }

  @NonNull
  public static ContentDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated view
    // is also added to root.
    return (ContentDeliverAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_deliver_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentDeliverAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null root and false leaves the view detached, so the caller must add getRoot() to
    // a container.
    return (ContentDeliverAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_deliver_address, null, false, bindingComponent);
  }

  public static ContentDeliverAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentDeliverAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from content_deliver_address, because the binding returned
    // for it is cast to this type.
    return (ContentDeliverAddressBinding)bind(bindingComponent, view, R.layout.content_deliver_address);
  }
}
