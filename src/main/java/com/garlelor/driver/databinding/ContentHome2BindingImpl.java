/*
 * Builds the concrete binding for content_home2, which nests an app_recycler_layout binding inside
 * the swipe-refresh view. Construction fills seven slots in one tree walk; the include's slot
 * holds a child binding rather than a view. State changes are forwarded to that child:
 * invalidateAll and setLifecycleOwner pass down, hasPendingBindings also asks the child, and
 * executeBindings runs the child's bindings in the same pass, so parent and child stay in step. A
 * change reported for local field 0 sets bit 0x1 of the parent's flags.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlelor.driver.R;

public class ContentHome2BindingImpl extends ContentHome2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 7 slots: 0 the root (rootLayout), 1 the swipeRefresh tagged binding_1, 2 recyclerLayout
    // (app_recycler_layout, under slot 1), 3 to 6 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Registers one include under parent slot 1: the tag app_recycler_layout is bound with
    // R.layout.app_recycler_layout and its binding is stored in slot 2.
    sIncludes.setIncludes(1, 
      new String[] {"app_recycler_layout"},
      new int[] {2},
      new int[] {R.layout.app_recycler_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_layout, 3);
    sViewsWithIds.put(R.id.tvRequest, 4);
    sViewsWithIds.put(R.id.tvHistory, 5);
    sViewsWithIds.put(R.id.textViewHIOrder, 6);
  }

  public ContentHome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, of which index 2 receives an AppRecyclerLayoutBinding instead of a View.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ContentHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single observed-object id, 0, that onFieldChange routes to
    // onChangeRecyclerLayout.
    super(bindingComponent, root, 1
        , (AppRecyclerLayoutBinding) bindings[2]
        , (RelativeLayout) bindings[0]
        , (SwipeRefreshLayout) bindings[1]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    // Both views carried tags used by the tree walk; they are cleared once resolved into fields.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; the lower bits mark a changed include.
        mDirtyFlags = 0x2L;
    }
    // The parent flag is set first, then the child is invalidated; each schedules its own rebind.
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
    // The child is queried after the parent's lock is released, so the two locks are never held at
    // once.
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
    // Hands the same owner to the include so it follows the same lifecycle as the parent.
    recyclerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecyclerLayout((AppRecyclerLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerLayout(AppRecyclerLayoutBinding RecyclerLayout, int fieldId) {
    // Only fieldId 0 marks the include as changed and returns true; any other id leaves the flags
    // alone.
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
    // Runs the include's pending bindings now, within the parent's pass, whatever the parent flags
    // held; after invalidateAll set 0x2 and the child 0x1, both end at 0.
    executeBindingsOn(recyclerLayout);
  }

  /**
   * Overwritten with 0x2 by invalidateAll in the constructor before any read.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
