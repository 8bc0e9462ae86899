/*
 * Builds the concrete binding for app_recycler_layout by finding the root and the four views with
 * ids in one walk of the view tree and handing them to the abstract base. The layout binds no
 * variables and observes no objects, so the dirty flag only records that a rebind was requested.
 * invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears it, each
 * under the object's own lock.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garlelor.driver.R;

public class AppRecyclerLayoutBindingImpl extends AppRecyclerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 slots: 0 the root, 1 to 4 the views with ids.
    sIncludes = null;
    // Maps each view id to its index in the array filled by mapBindings; these indices must match
    // the ones cast in the private constructor, or a view lands in the wrong field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.imageNoData, 2);
    sViewsWithIds.put(R.id.tvNoData, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public AppRecyclerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns an array of 5 entries before the private
    // constructor runs, so the views are known when the final fields are assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppRecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable objects are tracked, which is why onFieldChange returns
    // false for every id.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag the root carried for mapBindings; setRootTag then stores this binding on the
    // root, so a later bind() on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a concurrent invalidateAll either
    // lands first and is consumed here, or lands after and stays pending.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
