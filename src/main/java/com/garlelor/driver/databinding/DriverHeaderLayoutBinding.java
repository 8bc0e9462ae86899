/*
 * Typed handle on the driver_header_layout views: the LinearLayout container, a SwitchCompat, and
 * two text views for title and subtitle. Each inflate overload ends in DataBindingUtil with that
 * layout id, using the default DataBindingComponent when none is passed. bind does the same for a
 * view that already exists. The concrete subclass passes the found views into the constructor,
 * which stores them in final fields.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garlelor.driver.R;

public abstract class DriverHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DriverHeaderLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout mainLayout, SwitchCompat switchBtn,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.mainLayout = mainLayout;
    this.switchBtn = switchBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DriverHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriverHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent and the attach choice go straight to DataBindingUtil, and when attachToRoot is
    // false, root only shapes the layout parameters.
    return DataBindingUtil.<DriverHeaderLayoutBinding>inflate(inflater, R.layout.driver_header_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DriverHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriverHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the result stays detached until the caller adds it.
    return DataBindingUtil.<DriverHeaderLayoutBinding>inflate(inflater, R.layout.driver_header_layout, null, false, bindingComponent);
  }

  public static DriverHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DriverHeaderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns this binding only for a view that came from driver_header_layout.
    return (DriverHeaderLayoutBinding)bind(bindingComponent, view, R.layout.driver_header_layout);
  }
}
