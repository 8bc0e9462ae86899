/*
 * Exposes three text views of activity_bill_detail as final fields and offers the same factory
 * methods as the other layout bindings. Each inflate overload resolves to DataBindingUtil.inflate
 * for R.layout.activity_bill_detail, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. The two-argument forms inflate with no parent. The fields are set once in
 * the constructor and never reassigned.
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

import com.garlelor.driver.R;

/**
 * Typed views of R.layout.activity_bill_detail: the currency, the amount and the collect button.
 */
public abstract class ActivityBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtCollect;

  @NonNull
  public final AppCompatTextView txtCurrency;

  @NonNull
  public final AppCompatTextView txtRemain;

  /**
   * The parameters come in name order (collect, currency, remain), which differs from the slot
   * order the subclass maps them from: slots 3, 1 and 2.
   */
  protected ActivityBillDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtCollect, AppCompatTextView txtCurrency,
      AppCompatTextView txtRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCollect = txtCollect;
    this.txtCurrency = txtCurrency;
    this.txtRemain = txtRemain;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged. With attachToRoot true, the new root view is also
    // added to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBillDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller places the returned root view.
    return (ActivityBillDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bill_detail, null, false, bindingComponent);
  }

  public static ActivityBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBillDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated activity_bill_detail layout, or the cast fails.
    return (ActivityBillDetailBinding)bind(bindingComponent, view, R.layout.activity_bill_detail);
  }
}
