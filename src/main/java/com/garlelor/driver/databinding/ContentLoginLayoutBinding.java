/*
 * Gives typed access to the email field, password field, sign-in button and forgot-password text
 * of content_login_layout. Instances come from inflating that layout or from binding a view
 * already inflated from it. All inflate overloads end in DataBindingUtil.inflate with
 * R.layout.content_login_layout, and both bind overloads end in the base bind with that id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Each view is stored
 * once, in a final field, by the protected constructor.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;

/**
 * Binding for content_login_layout: the sign-in form: email, password, sign-in button and forgot-password link.
 */
public abstract class ContentLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailId;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatButton signIn;

  @NonNull
  public final AppCompatTextView textForgotPassword;

  /**
   * emailId and password share the type AppCompatEditText, so a subclass that swapped them would
   * still compile but would read each field from the other input.
   */
  protected ContentLoginLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText emailId, AppCompatEditText password,
      AppCompatButton signIn, AppCompatTextView textForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailId = emailId;
    this.password = password;
    this.signIn = signIn;
    this.textForgotPassword = textForgotPassword;
  }

  @NonNull
  public static ContentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id resolves to this binding type; with attachToRoot true
    // the form is added to root immediately.
    return (ContentLoginLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_login_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment: the caller must place getRoot() in a hierarchy.
    return (ContentLoginLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_login_layout, null, false, bindingComponent);
  }

  public static ContentLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentLoginLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root inflated from content_login_layout so that the layout id matches
    // the binding returned before the cast.
    return (ContentLoginLayoutBinding)bind(bindingComponent, view, R.layout.content_login_layout);
  }
}
