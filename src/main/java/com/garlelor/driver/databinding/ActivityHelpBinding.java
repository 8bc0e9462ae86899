/*
 * Declares the typed handle for the activity_help layout: a header binding and the WebView, held
 * in final fields that a concrete subclass fills through the protected constructor. All the static
 * inflate overloads end in DataBindingUtil.inflate with R.layout.activity_help, and they use the
 * default binding component when none is given. The bind methods wrap a view that was already
 * inflated. Callers read toolBar and web straight from the returned instance.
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
import android.webkit.WebView;

import com.garlelor.driver.R;

/**
 * Binding for activity_help: the header include and the help page WebView.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final HeaderToolbarLayoutBinding toolBar;

  @NonNull
  public final WebView web;

  /**
   * Registering toolBar with setContainedBinding makes this binding the container of the included
   * header's binding; web is a plain view and needs no registration.
   */
  protected ActivityHelpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeaderToolbarLayoutBinding toolBar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.web = web;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHelpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
  }

  /**
   * Without a parent the layout is inflated detached, with a null root and attachToRoot false, so
   * the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHelpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_help, null, false, bindingComponent);
  }

  /**
   * Shortcut that looks up the binding with the default component; the two-argument form does the
   * work.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
  }
}
