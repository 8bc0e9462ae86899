/*
 * Completes the main-screen binding. mapBindings splits the view tree into seven slots: two plain
 * containers and five included bindings that this class coordinates. One dirty-bit word holds a
 * bit per include plus a full-rebind bit; onFieldChange sets the include bits, and invalidateAll
 * resets the word to the full-rebind bit alone. Each rebind pass clears the word under the lock
 * and forwards to the five includes in this order: driver header, detail header, content, status,
 * tabs. The invalidation, pending-check and lifecycle cascades follow the same order.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garlelor.driver.R;

public class ActivityHome2BindingImpl extends ActivityHome2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 7 slots: 0 the root, 1 toolBarDriver (driver_header_layout, under slot 0), 2 toolBarDetail
    // (home_driver_header_layout, under slot 0), 3 the FrameLayout tagged binding_3, 4
    // contentLayout (content_home2, under slot 3), 5 changeStatusLayout (content_change_status,
    // under slot 3), 6 tab (app_bottom_tab_layout, under slot 0).
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Slot 6 sits directly under the root, even though its number comes after the FrameLayout's
    // two includes.
    sIncludes.setIncludes(0, 
      new String[] {"driver_header_layout", "home_driver_header_layout", "app_bottom_tab_layout"},
      new int[] {1, 2, 6},
      new int[] {R.layout.driver_header_layout, R.layout.home_driver_header_layout, R.layout.app_bottom_tab_layout});
    // The content and status includes live inside the FrameLayout at slot 3, so they are
    // registered against that slot rather than the root.
    sIncludes.setIncludes(3, 
      new String[] {"content_home2", "content_change_status"},
      new int[] {4, 5},
      new int[] {R.layout.content_home2, R.layout.content_change_status});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView3;

  public ActivityHome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 5, one per include; the casts reorder slots 5, 4, 6, 2 and 1 into the
    // superclass's alphabetical parameter order.
    super(bindingComponent, root, 5
        , (ContentChangeStatusBinding) bindings[5]
        , (ContentHome2Binding) bindings[4]
        , (AppBottomTabLayoutBinding) bindings[6]
        , (HomeDriverHeaderLayoutBinding) bindings[2]
        , (DriverHeaderLayoutBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    // The FrameLayout is not exposed as a field, but its binding tag is cleared here just like the
    // root's.
    this.mboundView3.setTag(null);
    setRootTag(root);
    // This runs only after super has set all five includes, because invalidateAll calls each of
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 means rebind everything; the lower bits mark a changed include.
        mDirtyFlags = 0x20L;
    }
    toolBarDriver.invalidateAll();
    toolBarDetail.invalidateAll();
    contentLayout.invalidateAll();
    changeStatusLayout.invalidateAll();
    tab.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The checks stop at the first include that still has work, so later includes are not queried.
    if (toolBarDriver.hasPendingBindings()) {
        return true;
    }
    if (toolBarDetail.hasPendingBindings()) {
        return true;
    }
    if (contentLayout.hasPendingBindings()) {
        return true;
    }
    if (changeStatusLayout.hasPendingBindings()) {
        return true;
    }
    if (tab.hasPendingBindings()) {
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
    toolBarDriver.setLifecycleOwner(lifecycleOwner);
    toolBarDetail.setLifecycleOwner(lifecycleOwner);
    contentLayout.setLifecycleOwner(lifecycleOwner);
    changeStatusLayout.setLifecycleOwner(lifecycleOwner);
    tab.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local ids follow the alphabetical field order: 0 status, 1 content, 2 tab, 3 detail header, 4
   * driver header, which gives bits 0x1 through 0x10. Example: the detail header reports fieldId 0
   * and sets 0x8; if invalidateAll left 0x20 and no pass has run, the word becomes 0x28.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChangeStatusLayout((ContentChangeStatusBinding) object, fieldId);
      case 1 :
        return onChangeContentLayout((ContentHome2Binding) object, fieldId);
      case 2 :
        return onChangeTab((AppBottomTabLayoutBinding) object, fieldId);
      case 3 :
        return onChangeToolBarDetail((HomeDriverHeaderLayoutBinding) object, fieldId);
      case 4 :
        return onChangeToolBarDriver((DriverHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChangeStatusLayout(ContentChangeStatusBinding ChangeStatusLayout, int fieldId) {
    // Only fieldId 0 is handled; any other id returns false and marks nothing, and the four
    // handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContentLayout(ContentHome2Binding ContentLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTab(AppBottomTabLayoutBinding Tab, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBarDetail(HomeDriverHeaderLayoutBinding ToolBarDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBarDriver(DriverHeaderLayoutBinding ToolBarDriver, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset share the lock, so an onFieldChange that comes after the reset leaves
    // its bit set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBarDriver);
    executeBindingsOn(toolBarDetail);
    executeBindingsOn(contentLayout);
    executeBindingsOn(changeStatusLayout);
    executeBindingsOn(tab);
  }

  /**
   * Initialised before the constructor body runs, then set to 0x20 by invalidateAll during
   * construction.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
