/*
 * Declares the five typed views of one past-order row and the static factories that return a
 * binding for R.layout.item_history_list_layout. Overloads with no DataBindingComponent add
 * DataBindingUtil.getDefaultComponent() and forward to the overload that calls DataBindingUtil,
 * which casts the result to this type. inflate builds a new row, while bind wraps a row already
 * inflated from this layout. All five fields are assigned once, in the constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garlelor.driver.R;

/**
 * Row binding for item_history_list_layout: an optional date header and one past order.
 */
public abstract class ItemHistoryListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHIPic;

  @NonNull
  public final TextView textViewHIAmount;

  @NonNull
  public final TextView textViewHIDate;

  @NonNull
  public final TextView textViewHIName;

  @NonNull
  public final TextView textViewHIOrder;

  /**
   * The image comes first, then the four text views in alphabetical order of field name; a
   * subclass passes each view in that position.
   */
  protected ItemHistoryListLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageHIPic, TextView textViewHIAmount,
      TextView textViewHIDate, TextView textViewHIName, TextView textViewHIOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHIPic = imageHIPic;
    this.textViewHIAmount = textViewHIAmount;
    this.textViewHIDate = textViewHIDate;
    this.textViewHIName = textViewHIName;
    this.textViewHIOrder = textViewHIOrder;
  }

  @NonNull
  public static ItemHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root; with false a non-null root only lends
    // layout parameters.
    return (ItemHistoryListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_history_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated detached, so no parent layout parameters apply.
    return (ItemHistoryListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_history_list_layout, null, false, bindingComponent);
  }

  public static ItemHistoryListLayoutBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryListLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated item_history_list_layout layout, or the cast fails.
    return (ItemHistoryListLayoutBinding)bind(bindingComponent, view, R.layout.item_history_list_layout);
  }
}
