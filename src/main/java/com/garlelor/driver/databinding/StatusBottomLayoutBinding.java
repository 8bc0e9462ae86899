/*
 * Exposes the change-status and direction text views of R.layout.status_bottom_layout as typed
 * fields. It provides inflate and bind entry points for that layout id. Inflate overloads end in
 * DataBindingUtil.inflate and bind overloads end in ViewDataBinding.bind. Those without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent(). A concrete subclass for this
 * layout finds both views and hands them to the protected constructor, which stores them once.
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

import com.garlelor.driver.R;

/**
 * Typed views of R.layout.status_bottom_layout: the change-status and direction buttons.
 */
public abstract class StatusBottomLayoutBinding extends ViewDataBinding {
  /**
   * Final, and assigned only in the constructor from the view the subclass located.
   */
  @NonNull
  public final AppCompatTextView changeStatusView;

  /**
   * Final like changeStatusView, and fixed for the binding's lifetime.
   */
  @NonNull
  public final AppCompatTextView directionView;

  /**
   * The two views must be passed in this order, change-status first and then direction, so they
   * are not swapped.
   */
  protected StatusBottomLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView changeStatusView, AppCompatTextView directionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeStatusView = changeStatusView;
    this.directionView = directionView;
  }

  @NonNull
  public static StatusBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the bottom bar is added to root. With false, root only supplies
    // layout parameters.
    return (StatusBottomLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.status_bottom_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StatusBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attachment, the caller must add getRoot() to a view group itself.
    return (StatusBottomLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.status_bottom_layout, null, false, bindingComponent);
  }

  public static StatusBottomLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind overloads build the binding for R.layout.status_bottom_layout from a view that
   * already exists instead of inflating a new one.
   */
  public static StatusBottomLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated status_bottom_layout layout, or the cast fails.
    return (StatusBottomLayoutBinding)bind(bindingComponent, view, R.layout.status_bottom_layout);
  }
}
