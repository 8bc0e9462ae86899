/*
 * Exposes the customize child binding and the two amount text views of activity_customize_item,
 * along with static factories. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_customize_item, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. The two-argument forms use no parent.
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
import android.widget.TextView;

import com.garlelor.driver.R;

/**
 * Binding for activity_customize_item: the included item card (customize) and the amount row.
 */
public abstract class ActivityCustomizeItemBinding extends ViewDataBinding {
  @NonNull
  public final AlertCustomizationLayoutBinding customize;

  /**
   * textRMAmount and textRMAmountLabel are handed over from slots 3 and 2.
   */
  @NonNull
  public final TextView textRMAmount;

  @NonNull
  public final TextView textRMAmountLabel;

  /**
   * customize is the only child binding, so it alone is registered with setContainedBinding and
   * forwards its rebind requests here; the text views are plain views.
   */
  protected ActivityCustomizeItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AlertCustomizationLayoutBinding customize, TextView textRMAmount,
      TextView textRMAmountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customize = customize;
    setContainedBinding(this.customize);
    this.textRMAmount = textRMAmount;
    this.textRMAmountLabel = textRMAmountLabel;
  }

  @NonNull
  public static ActivityCustomizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach the inflater unchanged. With true, the new root view is added to
    // root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCustomizeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_customize_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCustomizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach the returned root view.
    return (ActivityCustomizeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_customize_item, null, false, bindingComponent);
  }

  public static ActivityCustomizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomizeItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated activity_customize_item layout, or the cast fails.
    return (ActivityCustomizeItemBinding)bind(bindingComponent, view, R.layout.activity_customize_item);
  }
}
