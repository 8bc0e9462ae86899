/*
 * Concrete binding for the customization alert. Eight id-only views map to slots 1 to 8 and the
 * root NestedScrollView to slot 0. There are no includes, variables or observed fields, so the
 * single dirty bit 0x1 only marks a pending full bind. executeBindings just clears it.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlelor.driver.R;

public class AlertCustomizationLayoutBindingImpl extends AlertCustomizationLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    // Slot numbers here must match the indices the private constructor reads: for example
    // imageHIPic is at 3 and recyclerViewList at 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeDescription, 1);
    sViewsWithIds.put(R.id.imageMDIFoodType, 2);
    sViewsWithIds.put(R.id.imageHIPic, 3);
    sViewsWithIds.put(R.id.textMDIName, 4);
    sViewsWithIds.put(R.id.textMDIPrice, 5);
    sViewsWithIds.put(R.id.textMDIMrp, 6);
    sViewsWithIds.put(R.id.textMDIDescription, 7);
    sViewsWithIds.put(R.id.recyclerViewList, 8);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public AlertCustomizationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root at slot 0 plus the eight id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AlertCustomizationLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: onFieldChange has no cases to handle.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (AppCompatImageView) bindings[2]
      , (RecyclerView) bindings[8]
      , (RelativeLayout) bindings[1]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the tag used to find the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags is declared at the end of the class, but Java runs its initializer before
        // the constructor body, so this assignment overwrites the all-ones value.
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
    // The switch has no cases, so every change notification returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Only resets the flags; there are no expressions to apply to the views.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
