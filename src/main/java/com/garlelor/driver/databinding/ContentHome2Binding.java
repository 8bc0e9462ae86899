/*
 * Typed holder for the content_home2 layout, with static factories that inflate it or bind an
 * existing view and cast the result to this type. Along with a refresh container, a top bar and
 * three text views, it exposes recyclerLayout, the binding of an included layout. The constructor
 * registers recyclerLayout as a contained binding. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlelor.driver.R;

public abstract class ContentHome2Binding extends ViewDataBinding {
  @NonNull
  public final AppRecyclerLayoutBinding recyclerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A plain TextView, unlike the AppCompatTextView fields tvHistory and tvRequest.
   */
  @NonNull
  public final TextView textViewHIOrder;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvRequest;

  /**
   * _localFieldCount comes from the concrete subclass and counts observed fields, such as the
   * nested binding if that subclass observes it.
   */
  protected ContentHome2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppRecyclerLayoutBinding recyclerLayout, RelativeLayout rootLayout,
      SwipeRefreshLayout swipeRefresh, TextView textViewHIOrder, LinearLayout topLayout,
      AppCompatTextView tvHistory, AppCompatTextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLayout = recyclerLayout;
    // Links the nested binding to this one as soon as it is stored, before any factory returns the
    // binding.
    setContainedBinding(this.recyclerLayout);
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.textViewHIOrder = textViewHIOrder;
    this.topLayout = topLayout;
    this.tvHistory = tvHistory;
    this.tvRequest = tvRequest;
  }

  @NonNull
  public static ContentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
    // inflated view is also added to root.
    return (ContentHome2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_home2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root and false leave the inflated view detached for the caller to add.
    return (ContentHome2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_home2, null, false, bindingComponent);
  }

  public static ContentHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentHome2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from content_home2, since the result is cast to this type.
    return (ContentHome2Binding)bind(bindingComponent, view, R.layout.content_home2);
  }
}
