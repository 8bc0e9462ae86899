/*
 * Exposes the reject and accept text views of bottom_layout and the LinearLayout that holds them.
 * The binding is created either by inflating the layout or by wrapping a view already inflated
 * from it. Inflate overloads go through DataBindingUtil.inflate with R.layout.bottom_layout, and
 * bind overloads go through the base bind with the same id. Variants without a component use
 * DataBindingUtil.getDefaultComponent(). The three fields are assigned once, in the protected
 * constructor, and never change.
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
import android.widget.LinearLayout;

import com.garlelor.driver.R;

/**
 * Typed views of R.layout.bottom_layout: the accept / reject bar. mainLayout is the root.
 */
public abstract class BottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvReject;

  /**
   * A subclass passes the views already found in the tree; since tvAccept and tvReject share a
   * type, swapping them would compile yet bind each field to the other button.
   */
  protected BottomLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainLayout, AppCompatTextView tvAccept,
      AppCompatTextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.tvAccept = tvAccept;
    this.tvReject = tvReject;
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because R.layout.bottom_layout resolves to this binding type; with
    // attachToRoot true the bar is added to root at once.
    return (BottomLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottom_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, no layout parameters from a container are applied and the caller must
    // attach getRoot() itself.
    return (BottomLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottom_layout, null, false, bindingComponent);
  }

  public static BottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated bottom_layout layout, or the cast fails.
    return (BottomLayoutBinding)bind(bindingComponent, view, R.layout.bottom_layout);
  }
}
