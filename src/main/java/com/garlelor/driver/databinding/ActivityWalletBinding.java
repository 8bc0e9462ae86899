/*
 * Typed access to the views of R.layout.activity_wallet: an image view, two text views and two
 * nested bindings for included layouts, all held in public final fields. Every static inflate
 * overload either supplies the default DataBindingComponent or passes one through, then hands off
 * to DataBindingUtil with this layout id and casts the result. The bind overloads attach to a view
 * that is already inflated. The constructor assigns the fields and registers both nested bindings
 * as contained children of this one.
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
import android.widget.ImageView;

import com.garlelor.driver.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFilter;

  @NonNull
  public final HeaderToolbarLayoutBinding include;

  @NonNull
  public final AppListLayoutBinding list;

  @NonNull
  public final AppCompatTextView textViewAmount;

  @NonNull
  public final AppCompatTextView textViewFilter;

  protected ActivityWalletBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewFilter, HeaderToolbarLayoutBinding include,
      AppListLayoutBinding list, AppCompatTextView textViewAmount,
      AppCompatTextView textViewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFilter = imageViewFilter;
    this.include = include;
    // Registering the included binding as contained links it to this binding as its parent, so
    // rebind requests from the child go through this one; it must follow the assignment because it
    // reads the field.
    setContainedBinding(this.include);
    this.list = list;
    setContainedBinding(this.list);
    this.textViewAmount = textViewAmount;
    this.textViewFilter = textViewFilter;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout id produces a subclass of this type; a layout backed
    // by another binding class would throw ClassCastException here.
    return (ActivityWalletBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a hierarchy itself.
    return (ActivityWalletBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_wallet, null, false, bindingComponent);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // With this argument order the call goes to the inherited static bind(component, view,
    // layoutId), not to this overload, so there is no recursion.
    return (ActivityWalletBinding)bind(bindingComponent, view, R.layout.activity_wallet);
  }
}
