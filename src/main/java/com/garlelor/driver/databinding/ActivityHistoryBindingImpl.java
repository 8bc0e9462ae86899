/*
 * Completes the history-screen binding: it maps the view tree into three slots and wires the
 * included header and list bindings under one shared dirty-bit word. No variables or views of its
 * own are bound, so a rebind pass clears that word and forwards to the header and then to the
 * list. Invalidation, pending checks and the lifecycle owner cascade to both includes in the same
 * header-then-list order. Changes reported by either include arrive at onFieldChange.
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

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 3 slots: 0 the root, 1 toolBar (header_toolbar_layout, under slot 0), 2 recyclerLayout
    // (app_recycler_layout, under slot 0).
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"header_toolbar_layout", "app_recycler_layout"},
      new int[] {1, 2},
      new int[] {R.layout.header_toolbar_layout, R.layout.app_recycler_layout});
    // No view is looked up by id; both children that get a slot are includes.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: recyclerLayout is local id 0 and toolBar is local id 1, as the switch
    // in onFieldChange expects, even though their slots are 2 and 1.
    super(bindingComponent, root, 2
        , (AppRecyclerLayoutBinding) bindings[2]
        , (HeaderToolbarLayoutBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This must run after super has stored both includes, since invalidateAll calls into each of
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means rebind everything; the lower bits mark a changed include.
        mDirtyFlags = 0x4L;
    }
    toolBar.invalidateAll();
    recyclerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    if (recyclerLayout.hasPendingBindings()) {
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
    toolBar.setLifecycleOwner(lifecycleOwner);
    recyclerLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Example: the list include reports fieldId 0 under local id 0 and sets 0x1; if no pass has run
   * since invalidateAll, the word goes from 0x4 to 0x5.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecyclerLayout((AppRecyclerLayoutBinding) object, fieldId);
      case 1 :
        return onChangeToolBar((HeaderToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerLayout(AppRecyclerLayoutBinding RecyclerLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(HeaderToolbarLayoutBinding ToolBar, int fieldId) {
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
    // Flags are read and cleared under the lock, so a change flagged after this point sets a bit
    // again and is picked up by a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
    executeBindingsOn(recyclerLayout);
  }

  /**
   * Although declared last, this field is initialised before the constructor body runs, so
   * invalidateAll's 0x4 overwrites the all-ones value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
