/*
 * Holds the concrete binding for activity_profile. It maps the root LinearLayout and three
 * includes into a slot array and keeps a four-bit dirty mask. Bits 0x1, 0x2 and 0x4 record changes
 * reported by the content, tab and toolBar child bindings through onFieldChange, and 0x8 records a
 * full invalidation. executeBindings zeroes the mask and drives the children in the order toolBar,
 * content, tab, and sets no view values itself.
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

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: 0 is the root LinearLayout, 1 profile_header_layout, 2
    // content_profilee and 3 app_bottom_tab_layout, all directly under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"profile_header_layout", "content_profilee", "app_bottom_tab_layout"},
        new int[] {1, 2, 3},
        new int[] {R.layout.profile_header_layout, R.layout.content_profilee, R.layout.app_bottom_tab_layout});
    // The includes are the only children that need references, so there is no id table.
    sViewsWithIds = null;
  }

  /**
   * With every bit set, the binding is pending from the start, and invalidateAll in the
   * constructor narrows the mask to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 passed to mapBindings must equal the slot count declared in sIncludes, or the array
    // indices read below would not line up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order: content is slot 2, tab is slot 3 and
    // toolBar is slot 1. The 3 reserves one observable slot per child.
    super(bindingComponent, root, 3
      , (ContentProfileeBinding) bindings[2]
      , (AppBottomTabLayoutBinding) bindings[3]
      , (ProfileHeaderLayoutBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // This clears the mapping tag on the root view, and setRootTag then ties the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 sits above the three per-child bits (0x1, 0x2 and 0x4), so a full invalidation does
        // not collide with a child change.
        mDirtyFlags = 0x8L;
    }
    contentLayout.invalidateAll();
    tab.invalidateAll();
    toolBar.invalidateAll();
    // The children are invalidated before the rebind request, so that pass sees all of them
    // pending.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked in the order content, tab, toolBar, and the first pending one ends
    // the check with true.
    if (contentLayout.hasPendingBindings()) {
      return true;
    }
    if (tab.hasPendingBindings()) {
      return true;
    }
    if (toolBar.hasPendingBindings()) {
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
    // The owner is passed to each of the three includes as well as to this binding.
    super.setLifecycleOwner(lifecycleOwner);
    contentLayout.setLifecycleOwner(lifecycleOwner);
    tab.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is content, 1 is tab and 2 is toolBar. An unknown id returns false, so no
    // rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeContentLayout((ContentProfileeBinding) object, fieldId);
      case 1 :
        return onChangeTab((AppBottomTabLayoutBinding) object, fieldId);
      case 2 :
        return onChangeToolBar((ProfileHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentLayout(ContentProfileeBinding ContentLayout, int fieldId) {
    // Field id 0 means the whole child changed; this sets bit 0x1 and asks for a rebind. Any other
    // field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTab(AppBottomTabLayoutBinding Tab, int fieldId) {
    // Same rule as onChangeContentLayout, with bit 0x2 for the tab bar.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(ProfileHeaderLayoutBinding ToolBar, int fieldId) {
    // Same rule again, with bit 0x4 for the header.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the mask to 0 under the lock keeps flags raised during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The header is bound first, then the content, then the tab bar.
    executeBindingsOn(toolBar);
    executeBindingsOn(contentLayout);
    executeBindingsOn(tab);
  }
}
