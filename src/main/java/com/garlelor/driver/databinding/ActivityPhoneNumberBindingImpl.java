/*
 * Holds the concrete binding for activity_phone_number. It maps the root LinearLayout and the two
 * includes into a slot array, then tracks in a bitmask what still needs binding. Bits 0x1 and 0x2
 * record a change reported by the content and header child bindings through onFieldChange, and 0x4
 * records a full invalidation. executeBindings clears the mask and then drives the header and
 * content bindings in that order, since this layout sets no view values of its own.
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

import com.garlelor.driver.R;

public class ActivityPhoneNumberBindingImpl extends ActivityPhoneNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots: 0 is the root LinearLayout, 1 the header include and 2 the content
    // include. The call setIncludes(0, ...) records that both includes sit directly under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"header_layout", "content_phone_number"},
        new int[] {1, 2},
        new int[] {R.layout.header_layout, R.layout.content_phone_number});
    // Apart from the includes, no view in this layout needs a typed reference, so there is no id
    // table.
    sViewsWithIds = null;
  }

  /**
   * Every bit starts set, so the binding counts as pending until invalidateAll narrows the mask to
   * 0x4 in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills an Object[3] according to sIncludes and sViewsWithIds.
    // The private constructor then reads those slots by index, so the indices here and in the
    // static block must agree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves one observable slot per child binding, which matches the two cases in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (ContentPhoneNumberBinding) bindings[2]
      , (HeaderLayoutBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // This clears the tag that data binding places on the root for view mapping, before setRootTag
    // ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, and the assignment drops any pending child-change bits
        // because a full pass covers them.
        mDirtyFlags = 0x4L;
    }
    contentLayout.invalidateAll();
    headerLayout.invalidateAll();
    // The children are invalidated first, so that the rebind requested here finds them pending
    // too.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending include keeps the whole binding pending even when this binding's own mask is 0.
    if (contentLayout.hasPendingBindings()) {
      return true;
    }
    if (headerLayout.hasPendingBindings()) {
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
    // The same owner is passed to both includes, so any LiveData they observe follows this
    // screen's lifecycle.
    contentLayout.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the content include and 1 is the header include; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeContentLayout((ContentPhoneNumberBinding) object, fieldId);
      case 1 :
        return onChangeHeaderLayout((HeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentLayout(ContentPhoneNumberBinding ContentLayout, int fieldId) {
    // Only field id 0 sets the bit, which ViewDataBinding uses for a change of the whole
    // observable. Returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderLayout(HeaderLayoutBinding HeaderLayout, int fieldId) {
    // This mirrors onChangeContentLayout but sets bit 0x2 for the header.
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
    // The mask is read and zeroed under the lock, so a flag that another thread sets while
    // bindings run survives for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The header is bound before the content. Each executeBindingsOn call lets the child run its
    // own pending bindings.
    executeBindingsOn(headerLayout);
    executeBindingsOn(contentLayout);
  }
}
