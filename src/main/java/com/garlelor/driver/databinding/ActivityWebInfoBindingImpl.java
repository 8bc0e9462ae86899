/*
 * Concrete web-info binding with three slots: root LinearLayout at 0, included header at 1,
 * included content at 2. The constructor maps them, hands the two children to the parent and calls
 * invalidateAll. mDirtyFlags uses 0x1 for content changes, 0x2 for header changes and 0x4 for a
 * full invalidate. Every rebind or lifecycle call is forwarded to both children, header first.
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

import com.garlelor.driver.R;

public class ActivityWebInfoBindingImpl extends ActivityWebInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both includes sit directly in root slot 0: header_toolbar_layout goes into slot 1 and
    // content_web_info into slot 2, so the size is 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"header_toolbar_layout", "content_web_info"},
        new int[] {1, 2},
        new int[] {R.layout.header_toolbar_layout, R.layout.content_web_info});
    // Null because the layout has no views bound only by id.
    sViewsWithIds = null;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWebInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 matches the IncludedLayouts size and the highest slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWebInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Content from slot 2 comes before header from slot 1, because the parent's parameters are
    // ordered that way. Count 2 covers field ids 0 (content) and 1 (header).
    super(bindingComponent, root, 2
      , (ContentWebInfoBinding) bindings[2]
      , (HeaderToolbarLayoutBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces every earlier bit, including the all-ones start value, and leaves
        // the flags nonzero.
        mDirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    contentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    if (contentLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
    contentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the content binding and field 1 the header. Any other id returns false and
    // triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeContentLayout((ContentWebInfoBinding) object, fieldId);
      case 1 :
        return onChangeHeaderLayout((HeaderToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentLayout(ContentWebInfoBinding ContentLayout, int fieldId) {
    // Only fieldId 0, the library's whole-object change id, sets bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderLayout(HeaderToolbarLayoutBinding HeaderLayout, int fieldId) {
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
    // Read and reset as one locked step, so bits set during this bind carry over to the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each child runs its own pending bindings, header before content.
    executeBindingsOn(headerLayout);
    executeBindingsOn(contentLayout);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id as set without storing it.
    boolean variableSet = true;
    return variableSet;
  }

}
