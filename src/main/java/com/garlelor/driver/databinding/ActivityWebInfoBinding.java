/*
 * Typed access to R.layout.activity_web_info, whose only exposed members are two nested bindings
 * for included layouts, a content part and a header toolbar. The constructor stores both and
 * registers each as a contained child. The static inflate overloads fill in the default
 * DataBindingComponent where none is given, then call DataBindingUtil with this layout id and
 * cast. The bind overloads wrap an existing view.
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

public abstract class ActivityWebInfoBinding extends ViewDataBinding {
  @NonNull
  public final ContentWebInfoBinding contentLayout;

  @NonNull
  public final HeaderToolbarLayoutBinding headerLayout;

  protected ActivityWebInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ContentWebInfoBinding contentLayout,
      HeaderToolbarLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    // Marks the content binding as a child of this one; it has to come after the field assignment
    // it reads.
    setContainedBinding(this.contentLayout);
    this.headerLayout = headerLayout;
    setContainedBinding(this.headerLayout);
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid because this layout id yields a subclass of this type.
    return (ActivityWebInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_web_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent with attachToRoot false leaves the returned root detached from any
    // hierarchy.
    return (ActivityWebInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_web_info, null, false, bindingComponent);
  }

  public static ActivityWebInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // With this argument order the call resolves to the inherited static bind(component, view,
    // layoutId), not back to this method.
    return (ActivityWebInfoBinding)bind(bindingComponent, view, R.layout.activity_web_info);
  }
}
