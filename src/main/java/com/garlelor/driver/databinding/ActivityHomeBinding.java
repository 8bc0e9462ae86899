/*
 * Declares the typed handle for the activity_home layout, which holds one included layout whose
 * binding is exposed as loginContent. The protected constructor stores that binding and makes this
 * binding its container. The inflate overloads differ only in whether a parent and a binding
 * component are supplied. A missing component is replaced by DataBindingUtil's default, and a
 * missing parent means a detached inflate of R.layout.activity_home.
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
 * Binding for activity_home: the sign-in screen; its form is the included content_login_layout.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoginLayoutBinding loginContent;

  /**
   * Registering the include as contained makes this binding its container, which is how the form's
   * changes reach this binding's field-change handling.
   */
  protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ContentLoginLayoutBinding loginContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginContent = loginContent;
    setContainedBinding(this.loginContent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binder which binding class to build for the view, so the view should
   * come from activity_home.
   */
  public static ActivityHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}
