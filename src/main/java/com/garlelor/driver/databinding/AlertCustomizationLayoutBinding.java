/*
 * Typed access to the views of R.layout.alert_customization_layout: an image view, an
 * AppCompatImageView, a RecyclerView, a RelativeLayout and four TextViews, all held in public
 * final fields. No nested bindings are declared. The static inflate overloads supply the default
 * DataBindingComponent when none is passed, inflate through DataBindingUtil with this layout id
 * and cast. The bind overloads attach to a view that is already inflated.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlelor.driver.R;

public abstract class AlertCustomizationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHIPic;

  @NonNull
  public final AppCompatImageView imageMDIFoodType;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final RelativeLayout relativeDescription;

  @NonNull
  public final TextView textMDIDescription;

  @NonNull
  public final TextView textMDIMrp;

  @NonNull
  public final TextView textMDIName;

  @NonNull
  public final TextView textMDIPrice;

  protected AlertCustomizationLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageHIPic, AppCompatImageView imageMDIFoodType,
      RecyclerView recyclerViewList, RelativeLayout relativeDescription,
      TextView textMDIDescription, TextView textMDIMrp, TextView textMDIName,
      TextView textMDIPrice) {
    // The local field count goes to the base class, which sizes its observed fields from it. The
    // subclass passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHIPic = imageHIPic;
    this.imageMDIFoodType = imageMDIFoodType;
    this.recyclerViewList = recyclerViewList;
    this.relativeDescription = relativeDescription;
    this.textMDIDescription = textMDIDescription;
    this.textMDIMrp = textMDIMrp;
    this.textMDIName = textMDIName;
    this.textMDIPrice = textMDIPrice;
  }

  @NonNull
  public static AlertCustomizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertCustomizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on this layout id producing a subclass of this type.
    return (AlertCustomizationLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.alert_customization_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AlertCustomizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertCustomizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false means the caller must add the returned root to a view
    // hierarchy.
    return (AlertCustomizationLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.alert_customization_layout, null, false, bindingComponent);
  }

  public static AlertCustomizationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlertCustomizationLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // With the component passed first, this calls the inherited static bind(component, view,
    // layoutId), not this overload.
    return (AlertCustomizationLayoutBinding)bind(bindingComponent, view, R.layout.alert_customization_layout);
  }
}
