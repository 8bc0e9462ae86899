/*
 * Typed handle on header_layout, exposing a back image view and a label text view. Every inflate
 * and bind overload passes that layout id to DataBindingUtil and fills in the default
 * DataBindingComponent when the caller gives none. The concrete subclass supplies the two views to
 * the constructor.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlelor.driver.R;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final TextView textViewLabel;

  protected HeaderLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppCompatImageView backImageView, TextView textViewLabel) {
    super(bindingComponent, root, localFieldCount);
    this.backImageView = backImageView;
    this.textViewLabel = textViewLabel;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters come from the app-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root, and the component is passed
    // through unchanged.
    return DataBindingUtil.<HeaderLayoutBinding>inflate(inflater, R.layout.header_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and does not attach, so the caller places the returned view.
    return DataBindingUtil.<HeaderLayoutBinding>inflate(inflater, R.layout.header_layout, null, false, bindingComponent);
  }

  public static HeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view that was already inflated from header_layout.
    return (HeaderLayoutBinding)bind(bindingComponent, view, R.layout.header_layout);
  }
}
