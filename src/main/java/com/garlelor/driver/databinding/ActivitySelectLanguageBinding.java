/*
 * Exposes the parts of R.layout.activity_select_language: the header and the language list as
 * child bindings, and the update button as a plain AppCompatButton. Its static factories inflate
 * the layout through DataBindingUtil.inflate or attach to an existing view through
 * ViewDataBinding.bind, and then cast the result to this type. That cast holds only when the
 * binding mapped to this layout is of this type, such as ActivitySelectLanguageBindingImpl. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;

/**
 * Binding for activity_select_language: the header, the language list and the update button.
 */
public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
  /**
   * Binding of the included list_language layout.
   */
  @NonNull
  public final ListLanguageBinding selectLangList;

  /**
   * Binding of the included select_lang_header_layout.
   */
  @NonNull
  public final SelectLangHeaderLayoutBinding toolBar;

  /**
   * This is a direct view reference taken from the layout by id, not a child binding.
   */
  @NonNull
  public final AppCompatButton updatelanguage;

  /**
   * Only the two includes are registered with setContainedBinding, because the button is a view
   * and has no bindings of its own. The subclass passes 2 as _localFieldCount, one per include.
   */
  protected ActivitySelectLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ListLanguageBinding selectLangList,
      SelectLangHeaderLayoutBinding toolBar, AppCompatButton updatelanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectLangList = selectLangList;
    setContainedBinding(this.selectLangList);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.updatelanguage = updatelanguage;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root and attachToRoot arguments are passed through to DataBindingUtil as given.
    return (ActivitySelectLanguageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_select_language, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The inflated root has no parent and is not attached.
    return (ActivitySelectLanguageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_select_language, null, false, bindingComponent);
  }

  public static ActivitySelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectLanguageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_select_language layout, or no binding of
    // this type results.
    return (ActivitySelectLanguageBinding)bind(bindingComponent, view, R.layout.activity_select_language);
  }
}
