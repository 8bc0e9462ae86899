/*
 * Typed handle on the content_web_info layout, exposing its single WebView. Every static inflate
 * and bind overload reaches DataBindingUtil with that layout id and uses the default
 * DataBindingComponent when none is given. The concrete subclass supplies the WebView to the
 * constructor.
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

public abstract class ContentWebInfoBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  protected ContentWebInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      WebView web) {
    super(bindingComponent, root, localFieldCount);
    this.web = web;
  }

  @NonNull
  public static ContentWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The supplied component lets callers use their own binding adapters, and attachToRoot chooses
    // whether the view is added to root.
    return DataBindingUtil.<ContentWebInfoBinding>inflate(inflater, R.layout.content_web_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentWebInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Leaves the inflated view detached with no parent, and the caller adds it to a hierarchy.
    return DataBindingUtil.<ContentWebInfoBinding>inflate(inflater, R.layout.content_web_info, null, false, bindingComponent);
  }

  public static ContentWebInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentWebInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works on a view already inflated from content_web_info and returns its binding.
    return (ContentWebInfoBinding)bind(bindingComponent, view, R.layout.content_web_info);
  }
}
