/*
 * Exposes the RecyclerView of R.layout.list_language as a typed field and provides inflate and
 * bind entry points for that layout. Every inflate overload reaches DataBindingUtil.inflate with
 * the layout id, and every bind overload reaches ViewDataBinding.bind with it. Overloads lacking a
 * DataBindingComponent supply DataBindingUtil.getDefaultComponent(). The cast on each result holds
 * only because the binding made for list_language extends this class.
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
 * Binding for list_language: the RecyclerView of languages.
 */
public abstract class ListLanguageBinding extends ViewDataBinding {
  /**
   * Final; assigned once by the constructor from the view the subclass found as slot 1.
   */
  @NonNull
  public final RecyclerView rvlanguage;

  /**
   * Used only by subclasses, which pass the RecyclerView already located in the inflated tree.
   */
  protected ListLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvlanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvlanguage = rvlanguage;
  }

  @NonNull
  public static ListLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the list layout is added to root. With false, root only supplies
    // layout parameters.
    return (ListLanguageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_language, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach getRoot() to a view group itself.
    return (ListLanguageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_language, null, false, bindingComponent);
  }

  public static ListLanguageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated list_language layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListLanguageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for list_language from an existing view and casts the result.
    return (ListLanguageBinding)bind(bindingComponent, view, R.layout.list_language);
  }
}
