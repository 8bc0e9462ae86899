/*
 * Builds the row binding for item_customize_list_layout and keeps the nested app_list_layout
 * binding in step with it. mapBindings uses sIncludes to create the include's binding in slot 1
 * and sViewsWithIds to put the name TextView in slot 2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to list. A change reported by list sets dirty
 * bit 0x1, so this row schedules a pass.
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

public class ItemCustomizeListLayoutBindingImpl extends ItemCustomizeListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 3 slots: 0 the root, 1 list (app_list_layout, under slot 0), 2 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"app_list_layout"},
      new int[] {1},
      new int[] {R.layout.app_list_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewMLIName, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemCustomizeListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCustomizeListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves observed-field id 0 for list, which is the id onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (AppListLayoutBinding) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; the lower bits mark a changed include.
        mDirtyFlags = 0x2L;
    }
    // Invalidating list as well makes the next pass rebind the include fully, not just this row.
    list.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in list counts as pending here, even when this row's own flags are 0.
    if (list.hasPendingBindings()) {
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
    list.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeList((AppListLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(AppListLayoutBinding List, int fieldId) {
    // fieldId 0 stands for a change to the whole list binding; any other id is ignored and returns
    // false.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs list's pending bindings inside this row's pass, after this row's flags are cleared.
    executeBindingsOn(list);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
