/*
 * Concrete wallet binding built from the static slot tables. mapBindings fills a seven-element
 * array: root and inner LinearLayout at 0 and 1, the included header and list bindings at 2 and 3,
 * and the id-only views at 4 to 6. The private constructor passes those slots to the parent.
 * Pending work is tracked in mDirtyFlags: bit 0x1 for list changes, 0x2 for header changes and 0x4
 * for a full invalidate. executeBindings clears the flags and forwards the bind to both children.
 * There are no variables of its own.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlelor.driver.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The first setIncludes argument is the slot of the containing view. Root slot 0 holds
    // header_toolbar_layout, bound into slot 2. Inner layout slot 1 holds app_list_layout, bound
    // into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"header_toolbar_layout"},
        new int[] {2},
        new int[] {R.layout.header_toolbar_layout});
    sIncludes.setIncludes(1, 
        new String[] {"app_list_layout"},
        new int[] {3},
        new int[] {R.layout.app_list_layout});
    // Views reached only by id get slots 4 to 6, and the private constructor reads them at exactly
    // those indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewAmount, 4);
    sViewsWithIds.put(R.id.textViewFilter, 5);
    sViewsWithIds.put(R.id.imageViewFilter, 6);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 passed here has to match the IncludedLayouts size and the highest slot index plus one,
    // or the casts below would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 2 matches the two localFieldIds that onFieldChange handles: 0 for the list and
    // 1 for the header. Arguments follow the parent's parameter order, not slot order.
    super(bindingComponent, root, 2
      , (ImageView) bindings[6]
      , (HeaderToolbarLayoutBinding) bindings[2]
      , (AppListLayoutBinding) bindings[3]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[5]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find this bound view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs after all fields are assigned, because invalidateAll dereferences include and list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so the all-ones start value becomes exactly 0x4. That value is
        // nonzero, so hasPendingBindings reports true until the next executeBindings.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    list.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock, but the children are queried outside it, so a child
    // reporting pending work also counts.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    if (list.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner goes to both included bindings as well, so they see the same lifecycle as the
    // parent.
    include.setLifecycleOwner(lifecycleOwner);
    list.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeList((AppListLayoutBinding) object, fieldId);
      case 1 :
        return onChangeInclude((HeaderToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(AppListLayoutBinding List, int fieldId) {
    // Only fieldId 0, which the library uses for a change to the whole object, marks the list
    // dirty. Any other id returns false, meaning no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(HeaderToolbarLayoutBinding Include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and resetting under the lock means changes flagged during this pass set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Header first, then list; each child runs only its own pending bindings.
    executeBindingsOn(include);
    executeBindingsOn(list);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

}
