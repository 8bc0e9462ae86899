/*
 * Typed holder for the content_change_status layout, with static factories that inflate it or bind
 * an existing view and cast the result to this type. Besides three views, it exposes bottomLayout,
 * the binding of an included layout. The constructor registers bottomLayout as a contained
 * binding, so the subclass can forward invalidation, pending checks and the lifecycle owner to it.
 * Overloads without a component use DataBindingUtil's default.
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
import android.widget.RelativeLayout;

import com.garlelor.driver.R;

public abstract class ContentChangeStatusBinding extends ViewDataBinding {
  @NonNull
  public final StatusBottomLayoutBinding bottomLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView tvAddressInfo;

  protected ContentChangeStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, StatusBottomLayoutBinding bottomLayout, RelativeLayout mainLayout,
      AppCompatTextView statusView, AppCompatTextView tvAddressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    // The included binding is registered right after it is stored, so the link exists before any
    // factory hands this binding out.
    setContainedBinding(this.bottomLayout);
    this.mainLayout = mainLayout;
    this.statusView = statusView;
    this.tvAddressInfo = tvAddressInfo;
  }

  @NonNull
  public static ContentChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is also added to root. Otherwise root only
    // supplies layout parameters.
    return (ContentChangeStatusBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_change_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false leaves the view detached for the caller to place.
    return (ContentChangeStatusBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_change_status, null, false, bindingComponent);
  }

  public static ContentChangeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentChangeStatusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view inflated from content_change_status, since the result is cast to this
    // type.
    return (ContentChangeStatusBinding)bind(bindingComponent, view, R.layout.content_change_status);
  }
}
