/*
 * Exposes the three views of R.layout.app_loading_layout as typed fields: a progress bar, and a
 * no-data container with its message text. Its static factories either inflate the layout through
 * DataBindingUtil.inflate or attach to an inflated view through ViewDataBinding.bind. They cast
 * the result to this type, which holds only if the binding mapped to this layout is of this type,
 * such as AppLoadingLayoutBindingImpl. The layout is included by app_list_layout as its loading
 * child.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garlelor.driver.R;

/**
 * Typed views of R.layout.app_loading_layout: a progress bar and the no-data message.
 */
public abstract class AppLoadingLayoutBinding extends ViewDataBinding {
  /**
   * The container of the no-data message, held separately from textViewAENoData so both can be
   * reached.
   */
  @NonNull
  public final LinearLayout linearNoData;

  /**
   * The progress indicator of this layout; this binding never changes its visibility.
   */
  @NonNull
  public final ProgressBar progressBarAELoader;

  /**
   * The text view inside linearNoData that carries the no-data message.
   */
  @NonNull
  public final TextView textViewAENoData;

  /**
   * The fields are plain views and none is registered as a contained binding. The subclass passes
   * 0 as _localFieldCount because nothing is observed.
   */
  protected AppLoadingLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearNoData, ProgressBar progressBarAELoader,
      TextView textViewAENoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoData = linearNoData;
    this.progressBarAELoader = progressBarAELoader;
    this.textViewAENoData = textViewAENoData;
  }

  @NonNull
  public static AppLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, root must be a real parent for the inflated view to join.
    return (AppLoadingLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_loading_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // This creates the layout without a parent, so its views stay detached until added to a
    // hierarchy.
    return (AppLoadingLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_loading_layout, null, false, bindingComponent);
  }

  /**
   * Falls back to the default component, which may be null if none has been set.
   */
  public static AppLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppLoadingLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated app_loading_layout layout, or the cast fails.
    return (AppLoadingLayoutBinding)bind(bindingComponent, view, R.layout.app_loading_layout);
  }
}
