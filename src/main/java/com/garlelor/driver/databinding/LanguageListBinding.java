/*
 * Wraps R.layout.language_list, exposing its language name and check image as typed fields. The
 * static inflate and bind overloads funnel into two calls that carry the layout id:
 * DataBindingUtil.inflate for new view trees and ViewDataBinding.bind for existing ones. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Each result is cast to this
 * class, which works because the binding made for this layout id is a subclass of it.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;

/**
 * Binding for language_list: one language row: name and check image.
 */
public abstract class LanguageListBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor. The subclass fills it from slot 2 of its mapped views.
   */
  @NonNull
  public final AppCompatImageView imagePrimary;

  /**
   * Final and set only in the constructor, from slot 1 of the mapped views.
   */
  @NonNull
  public final AppCompatTextView txtLanguage;

  /**
   * Called by the subclass after it has located both views in the inflated tree.
   */
  protected LanguageListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imagePrimary, AppCompatTextView txtLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePrimary = imagePrimary;
    this.txtLanguage = txtLanguage;
  }

  @NonNull
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered; the four-argument form accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the row becomes a child of root. With false, root only lends layout
    // parameters.
    return (LanguageListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.language_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attachment, the caller must add getRoot() to a view group itself.
    return (LanguageListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.language_list, null, false, bindingComponent);
  }

  public static LanguageListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated language_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LanguageListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates the binding for language_list from the given view and casts it to this type.
    return (LanguageListBinding)bind(bindingComponent, view, R.layout.language_list);
  }
}
