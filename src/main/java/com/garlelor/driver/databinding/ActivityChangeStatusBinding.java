/*
 * Binds a layout with no exposed views, so it holds only what ViewDataBinding keeps and offers
 * static factories. Every inflate overload reaches DataBindingUtil.inflate with
 * R.layout.activity_change_status, adding DataBindingUtil.getDefaultComponent() when no component
 * is passed. The two-argument forms inflate without a parent.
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
 * Binding for activity_change_status. The layout exposes no views.
 */
public abstract class ActivityChangeStatusBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the subclass passes 0.
   */
  protected ActivityChangeStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged. With true, the root view is added to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChangeStatusBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller attaches the returned root view.
    return (ActivityChangeStatusBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_status, null, false, bindingComponent);
  }

  public static ActivityChangeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeStatusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated activity_change_status layout, or the cast fails.
    return (ActivityChangeStatusBinding)bind(bindingComponent, view, R.layout.activity_change_status);
  }
}
