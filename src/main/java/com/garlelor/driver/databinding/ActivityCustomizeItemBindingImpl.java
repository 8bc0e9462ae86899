/*
 * Implements ActivityCustomizeItemBinding. The constructor maps four slots, passes the include and
 * text views to the parent, tags the root and invalidates. The dirty mask is guarded by the lock
 * on this binding: 0x1 marks a change in the customize include and 0x2 a full rebind.
 * executeBindings clears the mask, then runs the include's pending bindings, and a lifecycle owner
 * passed in also reaches the include.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlelor.driver.R;

public class ActivityCustomizeItemBindingImpl extends ActivityCustomizeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 4 slots: 0 the root, 1 customize (alert_customization_layout, under slot 0), 2 and 3 the
    // views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"alert_customization_layout"},
      new int[] {1},
      new int[] {R.layout.alert_customization_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textRMAmountLabel, 2);
    sViewsWithIds.put(R.id.textRMAmount, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCustomizeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCustomizeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, the include, which onFieldChange handles as id 0. Slot 3 is passed
    // before slot 2 because the parent takes textRMAmount first.
    super(bindingComponent, root, 1
        , (AlertCustomizationLayoutBinding) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; the lower bits mark a changed include.
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so the scheduled pass finds pending work there.
    customize.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean outer mask still reports pending work while the include has any.
    if (customize.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    customize.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCustomize((AlertCustomizationLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomize(AlertCustomizationLayoutBinding Customize, int fieldId) {
    // Only field id 0 counts, setting 0x1; with a full rebind pending, the mask becomes 0x3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock means a change flagged mid-pass sets a new bit rather
    // than being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(customize);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
