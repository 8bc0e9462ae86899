/*
 * Concrete binding for activity_deliver_address. The constructor maps the inflated tree into
 * slots, hands the three includes to the base class and keeps the root RelativeLayout. Its only
 * state is mDirtyFlags, guarded by synchronizing on this: invalidateAll sets the rebind-all bit,
 * each onChange handler sets one bit per include, and executeBindings clears the flags and runs
 * each include's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach all three includes.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.garlelor.driver.R;

public class ActivityDeliverAddressBindingImpl extends ActivityDeliverAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 4 slots: 0 the root, 1 toolBar (header_toolbar_layout, under slot 0), 2 contentLayout
    // (content_deliver_address, under slot 0), 3 bottomLayout (bottom_layout, under slot 0).
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"header_toolbar_layout", "content_deliver_address", "bottom_layout"},
      new int[] {1, 2, 3},
      new int[] {R.layout.header_toolbar_layout, R.layout.content_deliver_address, R.layout.bottom_layout});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * mapBindings walks root and fills a 4-element array by slot from the include table; the id
   * table is null because no other view needs a handle.
   */
  public ActivityDeliverAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityDeliverAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the local field count, one per include, matching onFieldChange's ids 0 to 2. The casts
    // follow the super constructor's parameter order, not slot order: bottomLayout comes first but
    // lives in slot 3, and toolBar comes last from slot 1.
    super(bindingComponent, root, 3
        , (BottomLayoutBinding) bindings[3]
        , (ContentDeliverAddressBinding) bindings[2]
        , (HeaderToolbarLayoutBinding) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag, which mapping relied on; setRootTag then ties the root view to this
    // binding so a later lookup of it finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means rebind everything; the lower bits mark a changed include.
        mDirtyFlags = 0x8L;
    }
    toolBar.invalidateAll();
    contentLayout.invalidateAll();
    bottomLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags under the lock, then each include outside it, and stops at
    // the first that reports work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    if (contentLayout.hasPendingBindings()) {
        return true;
    }
    if (bottomLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no variables: any id and value are ignored and the result is true in every case.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The base class takes the owner first, then each include gets the same one, so all parts
    // follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
    contentLayout.setLifecycleOwner(lifecycleOwner);
    bottomLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the super constructor's parameter order, so 0 is bottomLayout, 1
    // contentLayout and 2 toolBar; an unknown id returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomLayout((BottomLayoutBinding) object, fieldId);
      case 1 :
        return onChangeContentLayout((ContentDeliverAddressBinding) object, fieldId);
      case 2 :
        return onChangeToolBar((HeaderToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomLayout(BottomLayoutBinding BottomLayout, int fieldId) {
    // Only field id 0 sets the bottomLayout bit 0x1 and returns true to report the change; any
    // other id is ignored. The content and toolbar handlers below do the same with 0x2 and 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContentLayout(ContentDeliverAddressBinding ContentLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(HeaderToolbarLayoutBinding ToolBar, int fieldId) {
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
    // The flags are read and zeroed together under the lock, so a change arriving while the
    // includes run sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each include runs on every pass, toolbar, then content, then bottom bar.
    executeBindingsOn(toolBar);
    executeBindingsOn(contentLayout);
    executeBindingsOn(bottomLayout);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces that with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
