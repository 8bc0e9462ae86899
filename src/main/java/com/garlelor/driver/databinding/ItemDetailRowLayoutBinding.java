/*
 * Declares the five typed views of one ordered-item row and the static factories that return a
 * binding for R.layout.item_detail_row_layout. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent() and forward to the overload that calls DataBindingUtil,
 * which casts the result to this type. inflate makes new views, and bind wraps a view tree already
 * inflated from this layout. The five fields are set once in the constructor.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlelor.driver.R;

/**
 * Row binding for item_detail_row_layout: one ordered item.
 */
public abstract class ItemDetailRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageMDIFoodType;

  @NonNull
  public final TextView textMDIItems;

  @NonNull
  public final TextView textMDIName;

  @NonNull
  public final TextView textMDIPrice;

  @NonNull
  public final TextView textViewCustomization;

  /**
   * Parameters come in alphabetical order of field name, the image first and then the four text
   * views; subclasses must pass each view in its matching position.
   */
  protected ItemDetailRowLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageMDIFoodType, TextView textMDIItems,
      TextView textMDIName, TextView textMDIPrice, TextView textViewCustomization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMDIFoodType = imageMDIFoodType;
    this.textMDIItems = textMDIItems;
    this.textMDIName = textMDIName;
    this.textMDIPrice = textMDIPrice;
    this.textViewCustomization = textViewCustomization;
  }

  @NonNull
  public static ItemDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false only lends layout parameters; with true the row is
    // added to it.
    return (ItemDetailRowLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_detail_row_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent layout parameters applied.
    return (ItemDetailRowLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_detail_row_layout, null, false, bindingComponent);
  }

  public static ItemDetailRowLayoutBinding bind(@NonNull View view) {
    // Supplies the default component before the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailRowLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated item_detail_row_layout layout, or the cast fails.
    return (ItemDetailRowLayoutBinding)bind(bindingComponent, view, R.layout.item_detail_row_layout);
  }
}
