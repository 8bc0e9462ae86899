/*
 * Gives typed, non-null handles to the three included sub-bindings of activity_deliver_address,
 * plus the static ways to obtain one. The inflate overloads inflate the layout through
 * DataBindingUtil and cast the result. The bind overloads wrap a view that is already inflated.
 * Each overload without a component passes DataBindingUtil's default component to the one that
 * takes it. The constructor is protected, so instances come from those factories, and it registers
 * every include as a contained binding of this one.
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
 * Binding for activity_deliver_address: header, order content and the accept / reject bar, each an
 * included layout.
 */
public abstract class ActivityDeliverAddressBinding extends ViewDataBinding {
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final ContentDeliverAddressBinding contentLayout;

  @NonNull
  public final HeaderToolbarLayoutBinding toolBar;

  protected ActivityDeliverAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BottomLayoutBinding bottomLayout,
      ContentDeliverAddressBinding contentLayout, HeaderToolbarLayoutBinding toolBar) {
    // The base class gets the root and the count of observable local fields. Each include is
    // registered right after it is stored, which ties the child to this binding as its container.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    setContainedBinding(this.bottomLayout);
    this.contentLayout = contentLayout;
    setContainedBinding(this.contentLayout);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  /**
   * With attachToRoot true the new views are added to root at once; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id, and the cast narrows its
    // ViewDataBinding result to this abstract type.
    return (ActivityDeliverAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_deliver_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDeliverAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so the caller places the root
    // itself, for example through setContentView(binding.getRoot()).
    return (ActivityDeliverAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_deliver_address, null, false, bindingComponent);
  }

  public static ActivityDeliverAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliverAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated activity_deliver_address layout, or the cast fails.
    return (ActivityDeliverAddressBinding)bind(bindingComponent, view, R.layout.activity_deliver_address);
  }
}
