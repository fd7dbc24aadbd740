/*
 * Concrete binding for item_search_history. It gathers the three views from the layout's top-level
 * views, clears their binding tags and marks itself dirty so that a first rebind is requested. The
 * layout declares no variables and no observed fields, so the cycle of dirty flags between
 * invalidateAll and executeBindings only records that a pass is due, then clears that record.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.view.BookImageView;

@SuppressWarnings("ALL")
public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
         // Uses three slots, no included layouts and no id map, so only views that carry binding
         // tags are collected. The constructor below reads slot 0 as image, slot 1 as title and
         // slot 2 as author.
         this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    
    private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
         super(bindingComponent, roots[0], 0, (TextView) bindings[2], (BookImageView) bindings[0], (TextView) bindings[1]);
         
         // Clears the tags that mapBindings used to find these views.
         this.author.setTag(null);
         this.image.setTag(null);
         this.title.setTag(null);
        setRootTag(roots);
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
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so hasPendingBindings returns false
        // afterwards. There are no expressions to write into the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
