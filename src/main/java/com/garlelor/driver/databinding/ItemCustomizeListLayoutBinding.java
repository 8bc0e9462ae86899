/*
 * Exposes the group-name TextView and the nested binding of the included list for one
 * customize-list row, together with static factories for R.layout.item_customize_list_layout. The
 * overloads without a DataBindingComponent supply DataBindingUtil.getDefaultComponent() and
 * forward to the overload that calls DataBindingUtil, which casts its result to this type. The
 * constructor ties the nested binding to this one before any caller sees either.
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
import android.widget.TextView;

import com.garlelor.driver.R;

/**
 * Row binding for item_customize_list_layout: a group name and its included option list.
 */
public abstract class ItemCustomizeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppListLayoutBinding list;

  @NonNull
  public final TextView textViewMLIName;

  protected ItemCustomizeListLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppListLayoutBinding list, TextView textViewMLIName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    // Makes this binding the container of list, so a rebind request from list is passed up and
    // handled in this row's pass.
    setContainedBinding(this.list);
    this.textViewMLIName = textViewMLIName;
  }

  @NonNull
  public static ItemCustomizeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomizeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root; with false it only takes layout parameters
    // from a non-null root.
    return (ItemCustomizeListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_customize_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCustomizeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomizeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The row is inflated detached, with no parent layout parameters.
    return (ItemCustomizeListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_customize_list_layout, null, false, bindingComponent);
  }

  public static ItemCustomizeListLayoutBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomizeListLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated item_customize_list_layout layout, or the cast fails.
    return (ItemCustomizeListLayoutBinding)bind(bindingComponent, view, R.layout.item_customize_list_layout);
  }
}
