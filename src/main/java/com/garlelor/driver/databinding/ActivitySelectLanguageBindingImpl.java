/*
 * Holds the concrete binding for activity_select_language. It maps the root LinearLayout, two
 * includes and the update button into a slot array, then tracks pending work in a dirty mask. Bits
 * 0x1 and 0x2 record changes reported by the language list and header child bindings through
 * onFieldChange, and 0x4 records a full invalidation. executeBindings zeroes the mask and drives
 * the header first, then the list. The button only receives a reference and is never bound.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garlelor.driver.R;

public class ActivitySelectLanguageBindingImpl extends ActivitySelectLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: 0 is the root, 1 the header include, 2 the list include and 3 the
    // update button found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"select_lang_header_layout", "list_language"},
        new int[] {1, 2},
        new int[] {R.layout.select_lang_header_layout, R.layout.list_language});
    sViewsWithIds = new SparseIntArray();
    // mapBindings stores the view with id updatelanguage in slot 3.
    sViewsWithIds.put(R.id.updatelanguage, 3);
  }

  /**
   * Every bit starts set until invalidateAll replaces the mask with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySelectLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 4 covers the root, the two includes and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here 2 counts only the observed child bindings, not the button. Slot 2 is the list, slot 1
    // the header and slot 3 the button.
    super(bindingComponent, root, 2
      , (ListLanguageBinding) bindings[2]
      , (SelectLangHeaderLayoutBinding) bindings[1]
      , (AppCompatButton) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // This clears the mapping tag on the root view before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit, placed above the two child bits 0x1 and 0x2.
        mDirtyFlags = 0x4L;
    }
    selectLangList.invalidateAll();
    toolBar.invalidateAll();
    // Both children are marked dirty before the rebind request.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child binding counts as pending here even when this binding's own mask is 0.
    if (selectLangList.hasPendingBindings()) {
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
    super.setLifecycleOwner(lifecycleOwner);
    // The button is a plain view and takes no lifecycle owner; only the two includes do.
    selectLangList.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the list include and 1 is the header; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectLangList((ListLanguageBinding) object, fieldId);
      case 1 :
        return onChangeToolBar((SelectLangHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectLangList(ListLanguageBinding SelectLangList, int fieldId) {
    // Only field id 0, a whole-object change, sets bit 0x1 and triggers a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(SelectLangHeaderLayoutBinding ToolBar, int fieldId) {
    // Same rule as onChangeSelectLangList, with bit 0x2 for the header.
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
    // The mask is read and reset together under the lock, so a concurrent change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The header is bound before the language list.
    executeBindingsOn(toolBar);
    executeBindingsOn(selectLangList);
  }
}
