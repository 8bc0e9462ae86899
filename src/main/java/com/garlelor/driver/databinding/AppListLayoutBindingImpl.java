/*
 * Holds the concrete binding for app_list_layout. It maps a root FrameLayout, the included loading
 * layout and the RecyclerView into three slots, then keeps a two-bit dirty mask. Bit 0x1 records a
 * change reported by the loading child binding, and 0x2 records a full invalidation.
 * executeBindings zeroes the mask and runs the loading binding's pending work, while the
 * RecyclerView receives no bound values.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.garlelor.driver.R;

public class AppListLayoutBindingImpl extends AppListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 3 slots: 0 the root, 1 loading (app_loading_layout, under slot 0), 2 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"app_loading_layout"},
      new int[] {1},
      new int[] {R.layout.app_loading_layout});
    sViewsWithIds = new SparseIntArray();
    // mapBindings places the view with id recyclerViewList into slot 2.
    sViewsWithIds.put(R.id.recyclerViewList, 2);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public AppListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped, matching the size given to IncludedLayouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AppListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, for loading, which onFieldChange handles as local field
    // 0.
    super(bindingComponent, root, 1
        , (AppLoadingLayoutBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // This removes the mapping tag from the root before setRootTag ties the root view to this
    // binding.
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
    // The included layout is invalidated too, so the requested rebind covers both.
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending loading binding keeps this binding pending even when its own mask is 0.
    if (loading.hasPendingBindings()) {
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
    // The same lifecycle owner is passed to the included loading layout.
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists, for loading, and any other id returns false.
        return onChangeLoading((AppLoadingLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(AppLoadingLayoutBinding Loading, int fieldId) {
    // Field id 0, a change of the whole child, sets bit 0x1 and asks for a rebind. Any other field
    // id is ignored.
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
    // The mask is read and cleared under the lock, so flags set during the pass are kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This lets the loading child run its own pending bindings within this pass.
    executeBindingsOn(loading);
  }

  /**
   * It is declared last, but it is still initialized right after the super call, before the
   * constructor's invalidateAll sets it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
