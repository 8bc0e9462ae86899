/*
 * Declares the typed handle for the activity_home2 layout and exposes the five included layout
 * bindings as final fields. The protected constructor stores each one and registers it as a
 * contained binding, so a concrete subclass only has to supply the instances. All inflate
 * overloads reach DataBindingUtil.inflate with R.layout.activity_home2; they fill in the default
 * component, or make a detached inflate without a parent, as needed. The bind methods wrap a tree
 * that was inflated elsewhere.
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

import com.garlelor.driver.R;

/**
 * Binding for activity_home2. Every field is an included layout: the two headers, the order list,
 * the active-order view with its map, and the bottom tabs.
 */
public abstract class ActivityHome2Binding extends ViewDataBinding {
  @NonNull
  public final ContentChangeStatusBinding changeStatusLayout;

  @NonNull
  public final ContentHome2Binding contentLayout;

  @NonNull
  public final AppBottomTabLayoutBinding tab;

  @NonNull
  public final HomeDriverHeaderLayoutBinding toolBarDetail;

  @NonNull
  public final DriverHeaderLayoutBinding toolBarDriver;

  /**
   * Parameters come in alphabetical field order, not in the order the includes appear in the
   * layout; each must already be a binding of the matching type.
   */
  protected ActivityHome2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ContentChangeStatusBinding changeStatusLayout,
      ContentHome2Binding contentLayout, AppBottomTabLayoutBinding tab,
      HomeDriverHeaderLayoutBinding toolBarDetail, DriverHeaderLayoutBinding toolBarDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeStatusLayout = changeStatusLayout;
    setContainedBinding(this.changeStatusLayout);
    this.contentLayout = contentLayout;
    setContainedBinding(this.contentLayout);
    this.tab = tab;
    setContainedBinding(this.tab);
    this.toolBarDetail = toolBarDetail;
    setContainedBinding(this.toolBarDetail);
    this.toolBarDriver = toolBarDriver;
    setContainedBinding(this.toolBarDriver);
  }

  /**
   * Three-argument form: it uses the default component, and the caller chooses the parent and
   * whether to attach.
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHome2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_home2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the tree comes back unattached for the caller
   * to place.
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHome2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_home2, null, false, bindingComponent);
  }

  public static ActivityHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHome2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated activity_home2 layout, or the cast fails.
    return (ActivityHome2Binding)bind(bindingComponent, view, R.layout.activity_home2);
  }
}
