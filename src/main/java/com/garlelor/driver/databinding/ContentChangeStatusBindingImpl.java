/*
 * Concrete binding for content_change_status that also drives the included status_bottom_layout
 * binding. It fills a four-slot bindings array, in which slot 1 holds the nested binding rather
 * than a view. It keeps two dirty bits: 0x2 for a full invalidate and 0x1 for a change reported by
 * the nested binding. Invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to bottomLayout.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.garlelor.driver.R;

public class ContentChangeStatusBindingImpl extends ContentChangeStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: the root RelativeLayout at 0, the included binding at 1, and the two
    // id views at 2 and 3. setIncludes records that the view in slot 0 holds one include of
    // status_bottom_layout, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"status_bottom_layout"},
      new int[] {1},
      new int[] {R.layout.status_bottom_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusView, 2);
    sViewsWithIds.put(R.id.tvAddressInfo, 3);
  }

  public ContentChangeStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ContentChangeStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field id 0 for the nested binding, which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (com.garlelor.driver.databinding.StatusBottomLayoutBinding) bindings[1]
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh and is kept apart from 0x1, which records a change in the
        // nested binding.
        mDirtyFlags = 0x2L;
    }
    bottomLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here, so a caller that waits on this
    // binding also waits for the bottom layout.
    if (bottomLayout.hasPendingBindings()) {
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
    // Passing the owner down lets the nested binding observe lifecycle-aware data with the same
    // owner as this one.
    bottomLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomLayout((com.garlelor.driver.databinding.StatusBottomLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomLayout(com.garlelor.driver.databinding.StatusBottomLayoutBinding BottomLayout, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true. Any other id returns false and leaves the
    // flags unchanged.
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
    // Runs the nested binding's pending work after this binding's own flags are cleared; this
    // layout sets no view values itself.
    executeBindingsOn(bottomLayout);
  }

  /**
   * Although declared after the methods, this initialiser runs before the constructor body. The
   * constructor's invalidateAll therefore replaces the all-ones value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
