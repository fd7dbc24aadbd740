/*
 * Concrete binding for item_search_result_head, built on a single root view rather than an array
 * of roots. It finds the title through one binding slot, clears that view's tag, tags the root
 * with this binding and requests a first rebind. With no variables or observed fields, a rebind
 * only clears the dirty flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public class ItemSearchResultHeadBindingImpl extends ItemSearchResultHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x1, so the binding
     * counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchResultHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         // Only one slot is mapped, with no includes and no id table, so title is taken from slot
         // 0.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    private ItemSearchResultHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
         super(bindingComponent, root, 0, (TextView) bindings[0]);
         
         this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a full rebind as due under the lock, then asks the base class to schedule it.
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
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags atomically. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
