/*
 * Exposes the three included layouts of R.layout.activity_profile as typed child bindings: the
 * profile header as toolBar, the content_profilee menu as contentLayout and the bottom tab bar as
 * tab. Its static factories either inflate activity_profile through DataBindingUtil.inflate or
 * attach to an existing view through ViewDataBinding.bind. Both routes cast the result to this
 * type, which holds only if the binding mapped to this layout is of this type, such as
 * ActivityProfileBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.garlelor.driver.R;

/**
 * Binding for activity_profile: the profile header, the content_profilee menu and the bottom tabs.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Binding of the included content_profilee layout.
   */
  @NonNull
  public final ContentProfileeBinding contentLayout;

  /**
   * Binding of the included app_bottom_tab_layout, which holds the order and profile tab views.
   */
  @NonNull
  public final AppBottomTabLayoutBinding tab;

  /**
   * Binding of the included profile_header_layout; the field name differs from the layout name.
   */
  @NonNull
  public final ProfileHeaderLayoutBinding toolBar;

  /**
   * Each child is stored and then registered with setContainedBinding, so all three report to this
   * binding as their container. The subclass passes 3 as _localFieldCount, one slot per include.
   */
  protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ContentProfileeBinding contentLayout, AppBottomTabLayoutBinding tab,
      ProfileHeaderLayoutBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    setContainedBinding(this.contentLayout);
    this.tab = tab;
    setContainedBinding(this.tab);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A null bindingComponent is accepted here and handed to DataBindingUtil unchanged.
    return (ActivityProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root view is created without a parent and left unattached, so the caller must place it
    // in a view hierarchy.
    return (ActivityProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_profile, null, false, bindingComponent);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view has to be the root of an inflated activity_profile layout; a view from another
    // layout does not produce this type.
    return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
  }
}
