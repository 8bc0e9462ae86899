/*
 * Typed access to R.layout.app_bottom_tab_layout: two image views, three LinearLayouts and two
 * AppCompatTextViews, all held in public final fields. There are no nested bindings, so the
 * constructor only stores the views after passing the component, root and field count to
 * ViewDataBinding. The static inflate overloads supply the default DataBindingComponent when none
 * is given, call DataBindingUtil with this layout id and cast. The bind overloads wrap a view that
 * already exists.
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
import android.widget.LinearLayout;

import com.garlelor.driver.R;

public abstract class AppBottomTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final LinearLayout linearMainLayout;

  @NonNull
  public final LinearLayout linearTabOrders;

  @NonNull
  public final LinearLayout linearTabProfile;

  @NonNull
  public final AppCompatTextView textViewOrder;

  @NonNull
  public final AppCompatTextView textViewProfile;

  protected AppBottomTabLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageOrder, ImageView imageProfile,
      LinearLayout linearMainLayout, LinearLayout linearTabOrders, LinearLayout linearTabProfile,
      AppCompatTextView textViewOrder, AppCompatTextView textViewProfile) {
    // Fields are assigned after the base constructor runs; none are registered as contained
    // bindings because none of them is a binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOrder = imageOrder;
    this.imageProfile = imageProfile;
    this.linearMainLayout = linearMainLayout;
    this.linearTabOrders = linearTabOrders;
    this.linearTabProfile = linearTabProfile;
    this.textViewOrder = textViewOrder;
    this.textViewProfile = textViewProfile;
  }

  @NonNull
  public static AppBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if this layout id produces a subclass of this type.
    return (AppBottomTabLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_bottom_tab_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root comes back unattached because the parent is null and attachToRoot is false.
    return (AppBottomTabLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_bottom_tab_layout, null, false, bindingComponent);
  }

  public static AppBottomTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppBottomTabLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // With this argument order the call reaches the inherited static bind(component, view,
    // layoutId), which checks the view against this layout id.
    return (AppBottomTabLayoutBinding)bind(bindingComponent, view, R.layout.app_bottom_tab_layout);
  }
}
