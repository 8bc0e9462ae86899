/*
 * Declares the three typed views of one customization-option row and the static factories that
 * return a binding for R.layout.item_customize_order_layout. Factories without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the overload that calls
 * DataBindingUtil, and the result is cast to this type. inflate builds new views, while bind works
 * on views already inflated from this layout.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlelor.driver.R;

/**
 * Row binding for item_customize_order_layout: one customization option.
 */
public abstract class ItemCustomizeOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkMDIItem;

  @NonNull
  public final AppCompatImageView imageMDIFoodType;

  @NonNull
  public final TextView textMDIPrice;

  /**
   * Views arrive in parameter order (check box, image, price), whatever slot each came from.
   */
  protected ItemCustomizeOrderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkMDIItem, AppCompatImageView imageMDIFoodType,
      TextView textMDIPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMDIItem = checkMDIItem;
    this.imageMDIFoodType = imageMDIFoodType;
    this.textMDIPrice = textMDIPrice;
  }

  @NonNull
  public static ItemCustomizeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomizeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new row is added to root or only takes layout parameters
    // from it.
    return (ItemCustomizeOrderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_customize_order_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCustomizeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomizeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The inflated row has no parent, so it gets no parent-derived layout parameters.
    return (ItemCustomizeOrderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_customize_order_layout, null, false, bindingComponent);
  }

  public static ItemCustomizeOrderLayoutBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomizeOrderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated item_customize_order_layout layout, or the cast fails.
    return (ItemCustomizeOrderLayoutBinding)bind(bindingComponent, view, R.layout.item_customize_order_layout);
  }
}
