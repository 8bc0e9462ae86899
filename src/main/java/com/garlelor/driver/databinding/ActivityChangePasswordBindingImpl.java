/*
 * Implements ActivityChangePasswordBinding. The constructor maps nine slots from the inflated
 * tree, passes them to the parent, tags the root and invalidates. Rebind state is a mask guarded
 * by the lock on this binding: 0x1 marks a change in the header include and 0x2 a full rebind.
 * executeBindings clears the mask, then runs the include's pending bindings.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garlelor.driver.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root, 1 is the header_toolbar_layout include placed directly under slot
    // 0, and 2 to 8 are the views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"header_toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.header_toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editOldPassword, 2);
    sViewsWithIds.put(R.id.textViewOldStatus, 3);
    sViewsWithIds.put(R.id.editNewPassword, 4);
    sViewsWithIds.put(R.id.textViewNewStatus, 5);
    sViewsWithIds.put(R.id.editConfirmPassword, 6);
    sViewsWithIds.put(R.id.textViewConfirmStatus, 7);
    sViewsWithIds.put(R.id.linearChange, 8);
  }

  /**
   * Every bit is set at first; invalidateAll in the constructor then leaves only 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the single include, which onFieldChange handles as id 0.
    super(bindingComponent, root, 1
      , (AppCompatEditText) bindings[6]
      , (AppCompatEditText) bindings[4]
      , (AppCompatEditText) bindings[2]
      , (HeaderToolbarLayoutBinding) bindings[1]
      , (LinearLayout) bindings[8]
      , (AppCompatTextView) bindings[7]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so the pass scheduled by requestRebind has work in both
    // bindings.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The outer mask is checked first; a clean outer binding still reports pending work while the
    // include has any.
    if (include.hasPendingBindings()) {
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
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((HeaderToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(HeaderToolbarLayoutBinding Include, int fieldId) {
    // Only field id 0 marks a change, setting 0x1; with a full rebind pending, the mask becomes
    // 0x3.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
}
