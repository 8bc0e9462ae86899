/*
 * Gives typed access to the list, progress bar, empty-state image and empty-state text of
 * app_recycler_layout. The binding is created either by inflating that layout or by attaching to a
 * view already inflated from it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.app_recycler_layout, and every bind overload ends in the base bind with the same layout
 * id. Overloads that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The
 * four view fields are final and are set once, by the protected constructor that a concrete
 * subclass calls after it has located the views.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.garlelor.driver.R;

/**
 * Typed views of R.layout.app_recycler_layout: a list, its progress bar and the empty state.
 */
public abstract class AppRecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * _localFieldCount is the number of observable objects the base class tracks for this binding;
   * it is handed straight to ViewDataBinding, and the views must already be resolved by the
   * caller.
   */
  protected AppRecyclerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageNoData, ProgressBar progressBar,
      RecyclerView recyclerView, AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static AppRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree; the cast holds because this layout id resolves to this binding type.
    return (AppRecyclerLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_recycler_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return (AppRecyclerLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_recycler_layout, null, false, bindingComponent);
  }

  public static AppRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppRecyclerLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated app_recycler_layout layout, or the cast fails.
    return (AppRecyclerLayoutBinding)bind(bindingComponent, view, R.layout.app_recycler_layout);
  }
}
