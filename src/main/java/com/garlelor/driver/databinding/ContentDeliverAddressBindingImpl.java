/*
 * Concrete binding for content_deliver_address. It finds all eighteen views in one mapBindings
 * pass and passes them to the parent constructor. A single dirty-flag word records whether a
 * rebind is pending. No variables or observed fields exist, so invalidateAll only schedules a
 * rebind, and executeBindings clears the flags without setting any view value.
 */
package com.garlelor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlelor.driver.R;

public class ContentDeliverAddressBindingImpl extends ContentDeliverAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1 to 17 to the id views in the order they are put here. Slot 0 is left for the
    // root scroll view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rest_info_layout, 1);
    sViewsWithIds.put(R.id.restaurantName, 2);
    sViewsWithIds.put(R.id.tvOrder, 3);
    sViewsWithIds.put(R.id.tvPrice, 4);
    sViewsWithIds.put(R.id.ivBaverages, 5);
    sViewsWithIds.put(R.id.linearViewOrder, 6);
    sViewsWithIds.put(R.id.imageViewAlcoholStatus, 7);
    sViewsWithIds.put(R.id.restaurantImage, 8);
    sViewsWithIds.put(R.id.root_view, 9);
    sViewsWithIds.put(R.id.userNameView, 10);
    sViewsWithIds.put(R.id.addressView, 11);
    sViewsWithIds.put(R.id.ic_location, 12);
    sViewsWithIds.put(R.id.textViewCallRestaurant, 13);
    sViewsWithIds.put(R.id.deliveryNameView, 14);
    sViewsWithIds.put(R.id.deliveryAddressView, 15);
    sViewsWithIds.put(R.id.delivery_ic_location, 16);
    sViewsWithIds.put(R.id.textViewCallUser, 17);
  }

  /**
   * The initial all-ones value marks everything pending until the constructor's invalidateAll sets
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ContentDeliverAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 18: the root plus the seventeen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ContentDeliverAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index matches the value put into sViewsWithIds; for example, addressView is slot 11 and
    // tvPrice is slot 4. Changing a number there requires the same change here.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[15]
        , (AppCompatImageView) bindings[16]
        , (AppCompatTextView) bindings[14]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (NestedScrollView) bindings[0]
        , (LinearLayout) bindings[1]
        , (AppCompatImageView) bindings[8]
        , (AppCompatTextView) bindings[2]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[10]
        );
    // Clears the root's lookup tag once it has been found, then setRootTag ties the root view to
    // this binding before the first rebind is queued.
    this.nestedScrollview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock that executeBindings also takes, so a reset there cannot
        // interleave with this write.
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
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a bit set while binding runs
      // survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
