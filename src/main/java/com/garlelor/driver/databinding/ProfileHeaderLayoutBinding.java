/*
 * Exposes the edit link of R.layout.profile_header_layout as a typed field. It provides inflate
 * and bind overloads for that layout id. Inflation goes through DataBindingUtil.inflate and
 * binding of an existing view goes through ViewDataBinding.bind. Overloads missing a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). Each result is cast to this
 * class, so the binding made for profile_header_layout must extend it.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;

/**
 * Binding for profile_header_layout: the profile title bar with its edit link.
 */
public abstract class ProfileHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Final, and assigned once by the constructor from the view the subclass mapped as slot 1.
   */
  @NonNull
  public final AppCompatTextView textViewEdit;

  /**
   * Only subclasses call this, passing the edit view they located in the inflated tree.
   */
  protected ProfileHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textViewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewEdit = textViewEdit;
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the next overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the header is added to root. With false, root only supplies layout
    // parameters.
    return (ProfileHeaderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_header_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attachment, the caller adds getRoot() to a view group itself.
    return (ProfileHeaderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_header_layout, null, false, bindingComponent);
  }

  public static ProfileHeaderLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated profile_header_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileHeaderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for this layout id from the given view and casts it.
    return (ProfileHeaderLayoutBinding)bind(bindingComponent, view, R.layout.profile_header_layout);
  }
}
