/*
 * Exposes the back image and title of R.layout.select_lang_header_layout as typed fields. It
 * supplies static entry points that funnel into DataBindingUtil.inflate for new view trees and
 * ViewDataBinding.bind for existing ones, both with this layout id. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). The subclass assigns both fields
 * once in its constructor, and every result is cast to this class.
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
 * Binding for select_lang_header_layout: a back image and a title.
 */
public abstract class SelectLangHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Final, and set once from the view mapped for R.id.back_image, which is slot 1.
   */
  @NonNull
  public final AppCompatImageView backImage;

  /**
   * Final, and set once from slot 2 of the mapped views.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Subclasses pass the two views in this order, image first and then title.
   */
  protected SelectLangHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
  }

  @NonNull
  public static SelectLangHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument form accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLangHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the header becomes a child of root. With false, root only lends
    // layout parameters.
    return (SelectLangHeaderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.select_lang_header_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectLangHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLangHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Nothing is attached here; the caller must add getRoot() to a view group itself.
    return (SelectLangHeaderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.select_lang_header_layout, null, false, bindingComponent);
  }

  public static SelectLangHeaderLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated select_lang_header_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectLangHeaderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates the binding for this layout id from an existing view and casts it to this type.
    return (SelectLangHeaderLayoutBinding)bind(bindingComponent, view, R.layout.select_lang_header_layout);
  }
}
