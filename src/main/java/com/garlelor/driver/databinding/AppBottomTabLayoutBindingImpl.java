/*
 * Maps the bottom tab bar layout, a root LinearLayout holding an order tab and a profile tab, each
 * with an image and a text, into typed view fields. The constructor fills a seven-slot array with
 * mapBindings and passes the views to the parent binding's fields. The single dirty bit 0x1 only
 * marks the binding as pending, and executeBindings clears it without setting any view, because
 * the layout has no expressions or includes.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlelor.driver.R;

public class AppBottomTabLayoutBindingImpl extends AppBottomTabLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 7 slots: 0 the root (linearMainLayout), 1 to 6 the views with ids.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearTabOrders, 1);
    sViewsWithIds.put(R.id.imageOrder, 2);
    sViewsWithIds.put(R.id.textViewOrder, 3);
    sViewsWithIds.put(R.id.linearTabProfile, 4);
    sViewsWithIds.put(R.id.imageProfile, 5);
    sViewsWithIds.put(R.id.textViewProfile, 6);
  }

  public AppBottomTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sIncludes is null because nothing is included, so all seven slots come from the root and the
    // id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AppBottomTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the slot order: image views are slots
    // 2 and 5, tab containers are 1 and 4, and texts are 3 and 6. The 0 means there is nothing to
    // observe.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        );
    // The root is slot 0 and becomes the linearMainLayout field, so the mapping tag is cleared
    // through that field.
    this.linearMainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With one bit, any invalidation simply makes the binding pending.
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
    // No observable fields are registered, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the mask is the whole pass, and afterwards hasPendingBindings returns false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Field initializers run right after the super call, so this all-ones value is in place before
   * invalidateAll sets it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
