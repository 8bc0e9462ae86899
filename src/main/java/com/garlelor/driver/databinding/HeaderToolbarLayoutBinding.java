/*
 * Typed handle on header_toolbar_layout, exposing a back image, a LinearLayout named rootLayout
 * and a title text view. The inflate overloads and bind all end in DataBindingUtil with that
 * layout id and use the default DataBindingComponent when none is passed. The subclass constructor
 * call fills the three final fields.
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
import android.widget.LinearLayout;

import com.garlelor.driver.R;

public abstract class HeaderToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  protected HeaderToolbarLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatImageView backImage, LinearLayout rootLayout,
      AppCompatTextView titleText) {
    // localFieldCount sizes the base class's table of observed fields.
    super(bindingComponent, root, localFieldCount);
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static HeaderToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component when the caller does not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, the view is inflated detached, but root still
    // shapes its layout parameters.
    return DataBindingUtil.<HeaderToolbarLayoutBinding>inflate(inflater, R.layout.header_toolbar_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the view stays detached until it is added.
    return DataBindingUtil.<HeaderToolbarLayoutBinding>inflate(inflater, R.layout.header_toolbar_layout, null, false, bindingComponent);
  }

  public static HeaderToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderToolbarLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only valid for a view that was inflated from header_toolbar_layout.
    return (HeaderToolbarLayoutBinding)bind(bindingComponent, view, R.layout.header_toolbar_layout);
  }
}
