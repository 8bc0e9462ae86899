/*
 * Represents R.layout.login_header_layout without typed view fields, since no view in it is
 * exposed. The inflate overloads reach DataBindingUtil.inflate with the layout id, and the bind
 * overloads reach ViewDataBinding.bind with it. Forms without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). Callers reach the views only through getRoot(), and each
 * cast relies on the binding built for this layout id extending this class.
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
 * Binding for login_header_layout: no views are exposed.
 */
public abstract class LoginHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Forwards only the local field count, because there are no views to store.
   */
  protected LoginHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the header is added to root. With false, root just supplies layout
    // parameters.
    return (LoginHeaderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.login_header_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the caller must place getRoot() in a view group itself.
    return (LoginHeaderLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.login_header_layout, null, false, bindingComponent);
  }

  public static LoginHeaderLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated login_header_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginHeaderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates the binding for login_header_layout from the given view and casts it to this type.
    return (LoginHeaderLayoutBinding)bind(bindingComponent, view, R.layout.login_header_layout);
  }
}
