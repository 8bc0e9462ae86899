/*
 * Gives typed access to the two child bindings of activity_add_info, along with static ways to get
 * an instance. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_add_info. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the two-argument forms inflate with no parent and no
 * attach. bind wraps a view that was already inflated from the layout.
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
 * Binding for activity_add_info: the header and the address content, both included layouts.
 */
public abstract class ActivityAddInfoBinding extends ViewDataBinding {
  @NonNull
  public final ContentAddressInfoBinding contentLayout;

  @NonNull
  public final HeaderToolbarLayoutBinding headerLayout;

  /**
   * setContainedBinding ties each child to this binding, so a rebind requested by a child is
   * forwarded to this one. ActivityAddInfoBindingImpl passes in the children it mapped from the
   * layout.
   */
  protected ActivityAddInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ContentAddressInfoBinding contentLayout,
      HeaderToolbarLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    setContainedBinding(this.contentLayout);
    this.headerLayout = headerLayout;
    setContainedBinding(this.headerLayout);
  }

  @NonNull
  public static ActivityAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attach false, the root's layout params are not resolved against a
    // parent, and the caller must add the returned root view itself.
    return (ActivityAddInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_info, null, false, bindingComponent);
  }

  public static ActivityAddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated activity_add_info layout, or the cast fails.
    return (ActivityAddInfoBinding)bind(bindingComponent, view, R.layout.activity_add_info);
  }
}
