/*
 * Gives typed access to the views of the content_wallet layout: three amount text views, a top
 * linear layout and a nested recycler-layout binding. Callers get an instance from the static
 * inflate or bind methods. Each of these passes the layout id to DataBindingUtil, with either a
 * supplied DataBindingComponent or the default one, and the concrete subclass then fills the final
 * fields. The nested recyclerLayout is registered as a contained binding, so it is rebound
 * together with this one.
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

public abstract class ContentWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView monthAmount;

  @NonNull
  public final AppRecyclerLayoutBinding recyclerLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView tvTodayAmount;

  @NonNull
  public final AppCompatTextView weekAmount;

  protected ContentWalletBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppCompatTextView monthAmount, AppRecyclerLayoutBinding recyclerLayout,
      LinearLayout topLayout, AppCompatTextView tvTodayAmount, AppCompatTextView weekAmount) {
    super(bindingComponent, root, localFieldCount);
    this.monthAmount = monthAmount;
    this.recyclerLayout = recyclerLayout;
    // Registering the included binding ties its rebinding to this parent, and it must come after
    // the field is assigned because the field itself is passed in.
    setContainedBinding(this.recyclerLayout);
    this.topLayout = topLayout;
    this.tvTodayAmount = tvTodayAmount;
    this.weekAmount = weekAmount;
  }

  @NonNull
  public static ContentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing the component through lets a caller supply its own binding adapters, and
    // attachToRoot decides whether the inflated tree is added to root.
    return DataBindingUtil.<ContentWalletBinding>inflate(inflater, R.layout.content_wallet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the inflated view is left detached, and the caller must add it to a
    // hierarchy.
    return DataBindingUtil.<ContentWalletBinding>inflate(inflater, R.layout.content_wallet, null, false, bindingComponent);
  }

  public static ContentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentWalletBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view that was already inflated from the content_wallet
    // layout.
    return (ContentWalletBinding)bind(bindingComponent, view, R.layout.content_wallet);
  }
}
