/*
 * Declares typed handles to every view in activity_detail that has an id, plus the two included
 * sub-bindings, and the static factories that create or attach a binding for that layout. The
 * three-argument and one-argument inflate forms and the one-argument bind each delegate to the
 * overload that takes a component, passing DataBindingUtil's default. The protected constructor
 * only stores what the implementation's view mapping hands it, and nothing in this type sets view
 * contents.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlelor.driver.R;

/**
 * View handles for activity_detail: the header and the item list are included layouts, the rest
 * are the order's text rows.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderToolbarLayoutBinding include;

  @NonNull
  public final LinearLayout linearCollected;

  @NonNull
  public final LinearLayout linearNote;

  @NonNull
  public final LinearLayout linearTax;

  /**
   * An included layout's binding, not a view: its own views are reached through its fields and its
   * top view through getRoot().
   */
  @NonNull
  public final AppListLayoutBinding list;

  @NonNull
  public final TextView textCollected;

  @NonNull
  public final TextView textRestaurantAddress;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewCharges;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewNoteLabel;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewPayment;

  @NonNull
  public final TextView textViewSubTotal;

  @NonNull
  public final TextView textViewTax;

  @NonNull
  public final TextView textViewTaxLabel;

  @NonNull
  public final TextView textViewTip;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewToPay;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Declared as a plain View, so callers reach it only through View methods such as visibility.
   */
  @NonNull
  public final View viewDividerNote;

  protected ActivityDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeaderToolbarLayoutBinding include, LinearLayout linearCollected,
      LinearLayout linearNote, LinearLayout linearTax, AppListLayoutBinding list,
      TextView textCollected, TextView textRestaurantAddress, TextView textViewAddress,
      TextView textViewCharges, TextView textViewDate, TextView textViewDiscount,
      TextView textViewNote, TextView textViewNoteLabel, TextView textViewNumber,
      TextView textViewPayment, TextView textViewSubTotal, TextView textViewTax,
      TextView textViewTaxLabel, TextView textViewTip, TextView textViewTitle,
      TextView textViewToPay, TextView textViewTotal, View viewDividerNote) {
    // The base class receives the root and the number of observable local fields. The header and
    // list includes are then registered as contained bindings, while the plain views are only
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.linearCollected = linearCollected;
    this.linearNote = linearNote;
    this.linearTax = linearTax;
    this.list = list;
    setContainedBinding(this.list);
    this.textCollected = textCollected;
    this.textRestaurantAddress = textRestaurantAddress;
    this.textViewAddress = textViewAddress;
    this.textViewCharges = textViewCharges;
    this.textViewDate = textViewDate;
    this.textViewDiscount = textViewDiscount;
    this.textViewNote = textViewNote;
    this.textViewNoteLabel = textViewNoteLabel;
    this.textViewNumber = textViewNumber;
    this.textViewPayment = textViewPayment;
    this.textViewSubTotal = textViewSubTotal;
    this.textViewTax = textViewTax;
    this.textViewTaxLabel = textViewTaxLabel;
    this.textViewTip = textViewTip;
    this.textViewTitle = textViewTitle;
    this.textViewToPay = textViewToPay;
    this.textViewTotal = textViewTotal;
    this.viewDividerNote = viewDividerNote;
  }

  /**
   * Pass attachToRoot false with a non-null root to get the root's layout parameters built without
   * adding the views.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class DataBindingUtil creates; the cast gives callers
    // this abstract type.
    return (ActivityDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the root's layout_ attributes have no parent to build parameters from, so
    // they are dropped until the view is added somewhere.
    return (ActivityDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_detail, null, false, bindingComponent);
  }

  /**
   * Wraps views that were inflated some other way, using the default component.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the top view of an inflated activity_detail layout, or the cast fails.
    return (ActivityDetailBinding)bind(bindingComponent, view, R.layout.activity_detail);
  }
}
