/*
 * Concrete binding for content_address_info. It finds the layout's views once through mapBindings
 * and hands them to the parent constructor, then tracks pending work with one dirty-flag word. The
 * layout declares no variables and observes no fields, so invalidation only schedules a rebind
 * whose executeBindings clears the flags without touching any view.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlelor.driver.R;

public class ContentAddressInfoBindingImpl extends ContentAddressInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root scroll
    // view, so the nine ids fill slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_view, 1);
    sViewsWithIds.put(R.id.userNameView, 2);
    sViewsWithIds.put(R.id.addressView, 3);
    sViewsWithIds.put(R.id.ic_location, 4);
    sViewsWithIds.put(R.id.textViewCallRestaurant, 5);
    sViewsWithIds.put(R.id.deliveryNameView, 6);
    sViewsWithIds.put(R.id.deliveryAddressView, 7);
    sViewsWithIds.put(R.id.delivery_ic_location, 8);
    sViewsWithIds.put(R.id.textViewCallUser, 9);
  }

  /**
   * The initial all-ones value makes the binding read as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ContentAddressInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 10: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ContentAddressInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot given in sViewsWithIds; for example, addressView is slot 3.
    // Renumbering an id there means changing the matching index here.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (AppCompatImageView) bindings[4]
        , (NestedScrollView) bindings[0]
        , (LinearLayout) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (TextView) bindings[9]
        , (AppCompatTextView) bindings[2]
        );
    // This clears the tag that mapBindings used to find the root, then setRootTag links the root
    // view to this binding, and invalidateAll queues the first rebind.
    this.nestedScrollview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are written under this object's lock because executeBindings reads and clears them
    // under the same lock.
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
    synchronized(this) {
      // Copying and resetting the flags in one locked step means a change that arrives during
      // binding sets a fresh bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
