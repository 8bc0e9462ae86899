/*
 * Fills ItemCustomizeOrderLayoutBinding from an inflated option row: mapBindings collects the root
 * and three views with ids into four slots, and the private constructor casts them into the base
 * fields and keeps the root as mboundView0. A single dirty bit marks a pending rebind; with no
 * variables bound, executeBindings only resets it.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlelor.driver.R;

public class ItemCustomizeOrderLayoutBindingImpl extends ItemCustomizeOrderLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 4 slots: 0 the root, 1 to 3 the views with ids.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageMDIFoodType, 1);
    sViewsWithIds.put(R.id.checkMDIItem, 2);
    sViewsWithIds.put(R.id.textMDIPrice, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemCustomizeOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCustomizeOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes check box, image, price, so slot 2 goes first: R.id.checkMDIItem
    // is slot 2 and R.id.imageMDIFoodType is slot 1.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding on the root view.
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
    // The read and reset happen under one lock, so a bit set after the lock is released stays set
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
