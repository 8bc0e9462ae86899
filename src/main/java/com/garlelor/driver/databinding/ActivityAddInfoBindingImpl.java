/*
 * Implements ActivityAddInfoBinding by mapping the inflated tree into slots and tracking rebind
 * needs in one bit mask. The constructor maps the views, tags the root and calls invalidateAll. A
 * change in either include sets that include's own bit through onFieldChange. executeBindings
 * clears the mask, then runs the pending bindings of header and content in that order, and every
 * step that touches the mask holds the lock on this binding.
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

public class ActivityAddInfoBindingImpl extends ActivityAddInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 3 slots: 0 the root, 1 headerLayout (header_toolbar_layout, under slot 0), 2 contentLayout
    // (content_address_info, under slot 0).
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"header_toolbar_layout", "content_address_info"},
      new int[] {1, 2},
      new int[] {R.layout.header_toolbar_layout, R.layout.content_address_info});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAddInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count, matching the two ids onFieldChange handles. Content (slot 2)
    // goes before header (slot 1) because that is the parent's parameter order.
    super(bindingComponent, root, 2
        , (ContentAddressInfoBinding) bindings[2]
        , (HeaderToolbarLayoutBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root, so the binding
    // can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means rebind everything; the lower bits mark a changed include.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated before requestRebind, so the scheduled pass finds their work
    // pending too.
    headerLayout.invalidateAll();
    contentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    if (contentLayout.hasPendingBindings()) {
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
    headerLayout.setLifecycleOwner(lifecycleOwner);
    contentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is handled as contentLayout and 1 as headerLayout; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeContentLayout((ContentAddressInfoBinding) object, fieldId);
      case 1 :
        return onChangeHeaderLayout((HeaderToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentLayout(ContentAddressInfoBinding ContentLayout, int fieldId) {
    // Only field id 0 counts as a change. Content sets 0x1, so together with the header's 0x2 the
    // mask after both changes is 0x3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderLayout(HeaderToolbarLayoutBinding HeaderLayout, int fieldId) {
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
    // The mask is read and zeroed under the lock, so a change flagged during the pass sets a fresh
    // bit instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerLayout);
    executeBindingsOn(contentLayout);
  }

  /**
   * Every bit starts set; the constructor's invalidateAll then replaces the mask with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
