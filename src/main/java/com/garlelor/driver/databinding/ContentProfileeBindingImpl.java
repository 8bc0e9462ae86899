/*
 * Builds the concrete binding for content_profilee by resolving the ScrollView root and thirteen
 * views with ids in one tree walk, then passing the views to the abstract base in its own argument
 * order. Nothing is bound or observed, so onFieldChange returns false. mDirtyFlags only marks a
 * pending rebind: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * under the object's lock.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.garlelor.driver.R;

public class ContentProfileeBindingImpl extends ContentProfileeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a slot from 1 to 13 in layout order; the private constructor must use the same
    // indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewProfile, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvSubTitle, 3);
    sViewsWithIds.put(R.id.tvWalletData, 4);
    sViewsWithIds.put(R.id.tvHistoryData, 5);
    sViewsWithIds.put(R.id.passwordView, 6);
    sViewsWithIds.put(R.id.selectLanguage, 7);
    sViewsWithIds.put(R.id.tvLanguage, 8);
    sViewsWithIds.put(R.id.helpView, 9);
    sViewsWithIds.put(R.id.callHelp, 10);
    sViewsWithIds.put(R.id.termsView, 11);
    // The id sign_out feeds the field signOut through slot 12.
    sViewsWithIds.put(R.id.sign_out, 12);
    sViewsWithIds.put(R.id.versionCode, 13);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final ScrollView mboundView0;

  public ContentProfileeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root at 0 plus the 13 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ContentProfileeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: callHelp is slot 10, helpView
    // 9 and imageViewProfile 1. A wrong index among the text views would compile and only show as
    // a mislabelled row.
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[10]
      , (AppCompatTextView) bindings[9]
      , (AppCompatImageView) bindings[1]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[7]
      , (AppCompatTextView) bindings[12]
      , (AppCompatTextView) bindings[11]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[8]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[13]
      );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the root's tag from the tree walk; setRootTag then attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing under the lock means hasPendingBindings returns false until invalidateAll runs
    // again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
