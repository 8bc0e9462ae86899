/*
 * Declares the image and text views of a filter row and the static factories that return a binding
 * for R.layout.item_filter_list_layout. Overloads lacking a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that calls DataBindingUtil,
 * whose result is cast to this type. inflate makes new views, while bind attaches to an already
 * inflated row.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;

/**
 * Binding for item_filter_list_layout: one wallet filter row: name and check image.
 */
public abstract class ItemFilterListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imagePrimary;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * The two views are stored once; _localFieldCount passes to the base class as given.
   */
  protected ItemFilterListLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imagePrimary, AppCompatTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePrimary = imagePrimary;
    this.text1 = text1;
  }

  @NonNull
  public static ItemFilterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root; with false a non-null root is only used for
    // layout parameters.
    return (ItemFilterListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_filter_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFilterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The row is inflated without a parent.
    return (ItemFilterListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_filter_list_layout, null, false, bindingComponent);
  }

  public static ItemFilterListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFilterListLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the top view of a row inflated from this layout; the returned binding is
    // cast to this type.
    return (ItemFilterListLayoutBinding)bind(bindingComponent, view, R.layout.item_filter_list_layout);
  }
}
