/*
 * Holds the three typed views of the home driver header layout and the static factories that
 * return a binding for it. Each inflate or bind overload that lacks a DataBindingComponent adds
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that calls DataBindingUtil
 * with R.layout.home_driver_header_layout, which casts the result to this type. inflate creates
 * new views, while bind attaches to views already inflated from that layout.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garlelor.driver.R;

/**
 * Typed views of R.layout.home_driver_header_layout, the header of an active order. mainLayout is
 * the root.
 */
public abstract class HomeDriverHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  /**
   * The three views are stored once and never reassigned; _localFieldCount goes to the base class
   * unchanged.
   */
  protected HomeDriverHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainLayout, AppCompatTextView tvOrder,
      AppCompatTextView tvViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.tvOrder = tvOrder;
    this.tvViewDetails = tvViewDetails;
  }

  @NonNull
  public static HomeDriverHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeDriverHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, a non-null root only supplies layout parameters; when it is
    // true, the new views are added to root.
    return (HomeDriverHeaderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_driver_header_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeDriverHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeDriverHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no parent-supplied layout parameters until a
    // container adds it.
    return (HomeDriverHeaderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_driver_header_layout, null, false, bindingComponent);
  }

  public static HomeDriverHeaderLayoutBinding bind(@NonNull View view) {
    // Only the component is added here; the view is handled by the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeDriverHeaderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated home_driver_header_layout layout, or the cast fails.
    return (HomeDriverHeaderLayoutBinding)bind(bindingComponent, view, R.layout.home_driver_header_layout);
  }
}
