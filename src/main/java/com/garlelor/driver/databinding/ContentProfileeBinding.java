/*
 * Gives typed access to the profile image and twelve text views of content_profilee, covering the
 * title, the wallet and history values, and the menu rows. Instances are made by inflating
 * content_profilee through DataBindingUtil.inflate or by binding a view already inflated from it
 * through the base bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * All thirteen view fields are final and are set once, by the protected constructor.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;

/**
 * Binding for content_profilee: the driver summary and the menu rows of the profile screen.
 */
public abstract class ContentProfileeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView callHelp;

  @NonNull
  public final AppCompatTextView helpView;

  @NonNull
  public final AppCompatImageView imageViewProfile;

  @NonNull
  public final AppCompatTextView passwordView;

  @NonNull
  public final AppCompatTextView selectLanguage;

  @NonNull
  public final AppCompatTextView signOut;

  @NonNull
  public final AppCompatTextView termsView;

  @NonNull
  public final AppCompatTextView tvHistoryData;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWalletData;

  @NonNull
  public final AppCompatTextView versionCode;

  /**
   * Thirteen view arguments in alphabetical order of field name; twelve of them are
   * AppCompatTextView, so a subclass passing them out of order would still compile yet wire fields
   * to the wrong rows.
   */
  protected ContentProfileeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView callHelp, AppCompatTextView helpView,
      AppCompatImageView imageViewProfile, AppCompatTextView passwordView,
      AppCompatTextView selectLanguage, AppCompatTextView signOut, AppCompatTextView termsView,
      AppCompatTextView tvHistoryData, AppCompatTextView tvLanguage, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle, AppCompatTextView tvWalletData, AppCompatTextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callHelp = callHelp;
    this.helpView = helpView;
    this.imageViewProfile = imageViewProfile;
    this.passwordView = passwordView;
    this.selectLanguage = selectLanguage;
    this.signOut = signOut;
    this.termsView = termsView;
    this.tvHistoryData = tvHistoryData;
    this.tvLanguage = tvLanguage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWalletData = tvWalletData;
    this.versionCode = versionCode;
  }

  @NonNull
  public static ContentProfileeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentProfileeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because content_profilee resolves to this binding type; attachToRoot true
    // adds the tree to root at once.
    return (ContentProfileeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_profilee, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentProfileeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentProfileeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment; the caller must add getRoot() to a hierarchy.
    return (ContentProfileeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_profilee, null, false, bindingComponent);
  }

  public static ContentProfileeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentProfileeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root inflated from content_profilee, so the layout id matches the
    // binding returned.
    return (ContentProfileeBinding)bind(bindingComponent, view, R.layout.content_profilee);
  }
}
