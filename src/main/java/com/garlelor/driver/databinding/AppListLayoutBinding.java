/*
 * Exposes R.layout.app_list_layout, a RecyclerView plus an included loading overlay, as typed
 * fields. Its static factories inflate the layout through DataBindingUtil.inflate or attach to an
 * existing view through ViewDataBinding.bind, and cast the result to this type. That cast holds
 * only if the binding mapped to this layout is of this type, such as AppListLayoutBindingImpl.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;

/**
 * A list with its loading / no-data overlay (the included app_loading_layout, exposed as loading).
 */
public abstract class AppListLayoutBinding extends ViewDataBinding {
  /**
   * This child binding gives access to the progress bar and no-data views of app_loading_layout.
   */
  @NonNull
  public final AppLoadingLayoutBinding loading;

  /**
   * A direct reference to the list view; adapter and layout manager are set by callers, not here.
   */
  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Only loading is registered with setContainedBinding, because the RecyclerView is a plain view.
   * The subclass passes 1 as _localFieldCount, for the single include.
   */
  protected AppListLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppLoadingLayoutBinding loading, RecyclerView recyclerViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    setContainedBinding(this.loading);
    this.recyclerViewList = recyclerViewList;
  }

  @NonNull
  public static AppListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot go to DataBindingUtil as given; a null root yields a detached view.
    return (AppListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The created root has no parent and stays detached until the caller adds it to a hierarchy.
    return (AppListLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_list_layout, null, false, bindingComponent);
  }

  public static AppListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppListLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated app_list_layout layout, or the cast fails.
    return (AppListLayoutBinding)bind(bindingComponent, view, R.layout.app_list_layout);
  }
}
