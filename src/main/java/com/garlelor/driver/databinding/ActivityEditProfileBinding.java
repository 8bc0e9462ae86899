/*
 * Holds typed handles to the activity_edit_profile views that have ids: four edit fields, three
 * text views, the profile image, the linearUpdate row and the header include. The static inflate
 * and bind overloads are the way to get an instance. Those without a component use
 * DataBindingUtil's default and forward to the ones that take one. The include is the only member
 * registered as a contained binding.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garlelor.driver.R;

/**
 * Binding for activity_edit_profile: the header include, the photo, the profile fields and the links.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatImageView imageViewProfile;

  /**
   * Binding of the included header_toolbar_layout, the same type the deliver-address and detail
   * bindings use for their header.
   */
  @NonNull
  public final HeaderToolbarLayoutBinding include;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final LinearLayout linearUpdate;

  @NonNull
  public final AppCompatTextView phoneCode;

  /**
   * Typed as an edit field, unlike phoneCode, which is a text view.
   */
  @NonNull
  public final AppCompatEditText phoneTextView;

  @NonNull
  public final AppCompatTextView textChangeNumber;

  @NonNull
  public final AppCompatTextView textChangePassword;

  protected ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText emailEditText, AppCompatEditText firstEditText,
      AppCompatImageView imageViewProfile, HeaderToolbarLayoutBinding include,
      AppCompatEditText lastNameEditText, LinearLayout linearUpdate, AppCompatTextView phoneCode,
      AppCompatEditText phoneTextView, AppCompatTextView textChangeNumber,
      AppCompatTextView textChangePassword) {
    // Stores each view as given; only include goes through setContainedBinding, so it is the one
    // child tied to this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.firstEditText = firstEditText;
    this.imageViewProfile = imageViewProfile;
    this.include = include;
    setContainedBinding(this.include);
    this.lastNameEditText = lastNameEditText;
    this.linearUpdate = linearUpdate;
    this.phoneCode = phoneCode;
    this.phoneTextView = phoneTextView;
    this.textChangeNumber = textChangeNumber;
    this.textChangePassword = textChangePassword;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the views to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the binding class by layout id, and this cast narrows its result.
    return (ActivityEditProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the tree with no parent, for a caller that passes getRoot() to setContentView or
    // attaches it itself.
    return (ActivityEditProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_profile, null, false, bindingComponent);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view has to be the root of an inflated activity_edit_profile; for any other layout the call
    // fails.
    return (ActivityEditProfileBinding)bind(bindingComponent, view, R.layout.activity_edit_profile);
  }
}
