/*
 * Declares the typed handle for the activity_history layout; its two fields hold the bindings of
 * the included header and list layouts. A concrete subclass passes both in through the protected
 * constructor, which records each one as a contained binding. The inflate overloads route to
 * DataBindingUtil.inflate with R.layout.activity_history and use the default component when the
 * caller passes none. The bind methods attach to a view tree that already exists.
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
 * Binding for activity_history: the header and the list, both included layouts.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppRecyclerLayoutBinding recyclerLayout;

  @NonNull
  public final HeaderToolbarLayoutBinding toolBar;

  /**
   * Each include goes to setContainedBinding right after it is assigned, so both share this
   * binding as their container.
   */
  protected ActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppRecyclerLayoutBinding recyclerLayout,
      HeaderToolbarLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLayout = recyclerLayout;
    setContainedBinding(this.recyclerLayout);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut for a detached inflate with the default binding component.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_history, null, false, bindingComponent);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated activity_history layout, or the cast fails.
    return (ActivityHistoryBinding)bind(bindingComponent, view, R.layout.activity_history);
  }
}
