/*
 * Fills in the help-screen binding. It maps the inflated view tree into three slots (root,
 * included header, WebView) and keeps a dirty-bit word that records whether a rebind is pending.
 * The layout has no variables of its own, so a rebind pass does nothing beyond clearing that word
 * and forwarding to the header's binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also cascade into the header. Changes the header reports reach onFieldChange, which sets a bit
 * and lets the base class schedule the pass.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.garlelor.driver.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root LinearLayout, 1 is the header include placed under slot 0, and 2
    // is the WebView found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"header_toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.header_toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web, 2);
  }

  /**
   * Bit 0x1 marks a header change and bit 0x2 a full rebind; the all-ones start is replaced by 0x2
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers the single observed object, the header binding, which
    // onFieldChange receives as local id 0.
    super(bindingComponent, root, 1
      , (HeaderToolbarLayoutBinding) bindings[1]
      , (WebView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The layout's marker tag on the root is cleared before setRootTag stores this binding on the
    // root, which is how a later bind on the same view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This must come after super has stored toolBar, because invalidateAll calls
    // toolBar.invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolBar.invalidateAll();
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
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((HeaderToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 is handled. Example: after construction the word is 0x2, and a header report
   * with fieldId 0 makes it 0x3 until the next pass clears it.
   */
  private boolean onChangeToolBar(HeaderToolbarLayoutBinding ToolBar, int fieldId) {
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
    // The snapshot and reset happen together under the lock, so a change flagged after this point
    // sets its bit again for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
}
