/*
 * Gives callers typed access to the check image and the label of
 * R.layout.item_select_language_layout. It offers inflate and bind entry points for that layout
 * id. The inflate overloads end in DataBindingUtil.inflate and the bind overloads end in
 * ViewDataBinding.bind. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this type, so the binding built
 * for this layout id must extend it.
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
 * Binding for item_select_language_layout: one language row of the profile dialog: label and check image.
 */
public abstract class ItemSelectLanguageLayoutBinding extends ViewDataBinding {
  /**
   * Final, and assigned only in the constructor from the view that the subclass found in the
   * inflated tree.
   */
  @NonNull
  public final AppCompatImageView imageSelect;

  /**
   * Holds the row's text. Like imageSelect, it is fixed for the binding's lifetime.
   */
  @NonNull
  public final AppCompatTextView textViewLabel;

  /**
   * Only subclasses call this, handing over views already located in the inflated tree. The local
   * field count goes to ViewDataBinding unchanged.
   */
  protected ItemSelectLanguageLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageSelect, AppCompatTextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.textViewLabel = textViewLabel;
  }

  @NonNull
  public static ItemSelectLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, which the four-argument overload
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters and the caller adds getRoot() itself.
    return (ItemSelectLanguageLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_select_language_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSelectLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return (ItemSelectLanguageLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_select_language_layout, null, false, bindingComponent);
  }

  public static ItemSelectLanguageLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of an inflated
    // item_select_language_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectLanguageLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for this layout id from an existing view and casts it to this type.
    return (ItemSelectLanguageLayoutBinding)bind(bindingComponent, view, R.layout.item_select_language_layout);
  }
}
