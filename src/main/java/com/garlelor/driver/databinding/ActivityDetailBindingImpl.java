/*
 * Concrete binding for activity_detail that turns the inflated tree into typed handles. The public
 * constructor maps 25 slots, and the private one casts each slot into the abstract parent's fields
 * and keeps the root and the list's container LinearLayout for itself. Its only state is
 * mDirtyFlags, guarded by this: invalidateAll sets bit 0x4, onChangeInclude and onChangeList set
 * 0x1 and 0x2, and executeBindings clears them and runs both includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach both includes.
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
import android.widget.TextView;

import com.garlelor.driver.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 25 slots: 0 the root, 1 include (header_toolbar_layout, under slot 0), 2 the LinearLayout
    // tagged binding_2, 3 list (app_list_layout, under slot 2), 4 to 24 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0, 
      new String[] {"header_toolbar_layout"},
      new int[] {1},
      new int[] {R.layout.header_toolbar_layout});
    sIncludes.setIncludes(2, 
      new String[] {"app_list_layout"},
      new int[] {3},
      new int[] {R.layout.app_list_layout});
    // Maps each view id to its slot, and mapBindings puts the view carrying that id there. Numbers
    // start at 4, after the root, the header include, the list's container and the list include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewTitle, 4);
    sViewsWithIds.put(R.id.textViewSubTotal, 5);
    sViewsWithIds.put(R.id.textRestaurantAddress, 6);
    sViewsWithIds.put(R.id.textViewNumber, 7);
    sViewsWithIds.put(R.id.textViewDate, 8);
    sViewsWithIds.put(R.id.textViewTotal, 9);
    sViewsWithIds.put(R.id.linearTax, 10);
    sViewsWithIds.put(R.id.textViewTaxLabel, 11);
    sViewsWithIds.put(R.id.textViewTax, 12);
    sViewsWithIds.put(R.id.textViewCharges, 13);
    sViewsWithIds.put(R.id.textViewTip, 14);
    sViewsWithIds.put(R.id.textViewDiscount, 15);
    sViewsWithIds.put(R.id.textViewToPay, 16);
    sViewsWithIds.put(R.id.textViewAddress, 17);
    sViewsWithIds.put(R.id.textViewPayment, 18);
    sViewsWithIds.put(R.id.textViewNoteLabel, 19);
    sViewsWithIds.put(R.id.viewDividerNote, 20);
    sViewsWithIds.put(R.id.linearNote, 21);
    sViewsWithIds.put(R.id.textViewNote, 22);
    sViewsWithIds.put(R.id.linearCollected, 23);
    sViewsWithIds.put(R.id.textCollected, 24);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView2;

  public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the slot count, one more than the highest slot used, 24 for textCollected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers the two includes. Arguments follow the parent's alphabetical
    // parameters, not slots: linearCollected comes second but reads slot 23, and viewDividerNote
    // comes last from slot 20.
    super(bindingComponent, root, 2
        , (HeaderToolbarLayoutBinding) bindings[1]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[10]
        , (AppListLayoutBinding) bindings[3]
        , (TextView) bindings[24]
        , (TextView) bindings[6]
        , (TextView) bindings[17]
        , (TextView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[22]
        , (TextView) bindings[19]
        , (TextView) bindings[7]
        , (TextView) bindings[18]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[4]
        , (TextView) bindings[16]
        , (TextView) bindings[9]
        , (View) bindings[20]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 is the LinearLayout holding the list include. It gets no public field, and its tag is
    // cleared like the root's once mapping no longer needs it.
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Tags the root with this binding so a later bind on the same root view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means rebind everything; the lower bits mark a changed include.
        mDirtyFlags = 0x4L;
    }
    // Both includes are invalidated as well, so the next pass rebinds them in full and not only
    // this binding.
    include.invalidateAll();
    list.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags first, under the lock, then each include; the first include with pending work ends
    // the scan.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are kept, and every call returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The base class keeps the owner, and the header and the list each get the same one.
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
    list.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is include and 1 is list, the order the parent's constructor takes them; any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((HeaderToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeList((AppListLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(HeaderToolbarLayoutBinding Include, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; onChangeList does the same with bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeList(AppListLayoutBinding List, int fieldId) {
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
    // Reading and zeroing in one locked step keeps a change made during the include passes for the
    // next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both includes run on every pass, the header first, then the list.
    executeBindingsOn(include);
    executeBindingsOn(list);
  }

  /**
   * All bits set at first; the constructor's invalidateAll narrows this to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
