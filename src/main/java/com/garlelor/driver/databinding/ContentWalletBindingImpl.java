/*
 * Concrete binding for content_wallet that maps the inflated tree into seven slots, passes the
 * typed views to the parent constructor and keeps the two untagged containers itself. One
 * dirty-flag word tracks pending work: bit 0x1 is set when the included recycler layout reports a
 * full change, and bit 0x2 is set by invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to recyclerLayout, so the child is
 * invalidated, queried and executed together with this binding.
 */
package com.garlelor.driver.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlelor.driver.R;

public class ContentWalletBindingImpl extends ContentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the RelativeLayout root, 1 is the LinearLayout holding the include, 2
        // is the included app_recycler_layout binding, and 3 to 6 are the views with ids mapped
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"app_recycler_layout"},
            new int[] {2},
            new int[] {R.layout.app_recycler_layout});
        // Maps each view id to its slot so mapBindings can place the views it finds in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.tvTodayAmount, 4);
        sViewsWithIds.put(R.id.weekAmount, 5);
        sViewsWithIds.put(R.id.monthAmount, 6);
    }
    /**
     * Starts with all bits set, so a binding counts as pending until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ContentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the one observed field, the included recyclerLayout,
        // whose changes arrive as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (com.garlelor.driver.databinding.AppRecyclerLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from the 0x1 child-change
                // bit.
                mDirtyFlags = 0x2L;
        }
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
        // Work that is pending only in the child still counts, so anyone waiting on this binding
        // also waits for the recycler layout.
        if (recyclerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerLayout((com.garlelor.driver.databinding.AppRecyclerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerLayout(com.garlelor.driver.databinding.AppRecyclerLayoutBinding RecyclerLayout, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the child change, and returning true tells the framework a rebind is
                    // needed.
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
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        // Only the nested binding has work to do, since this layout binds no variables of its own.
        ViewDataBinding.executeBindingsOn(recyclerLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
