/*
 * Concrete binding for item_search_result. Its constructor pulls three tagged views out of the
 * top-level views, strips their tags, records the roots and invalidates itself. No variables or
 * observable fields exist, so executeBindings has nothing to copy into the views and only resets
 * the dirty flags that invalidateAll set.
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
public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * All bits set at construction, so any check made before invalidateAll runs already sees work
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
         // Uses three binding slots with no includes and no id table, so views are found by their
         // binding tags alone. Slot 0 becomes bookImage, slot 1 bookName and slot 2 author.
         this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    
    private ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
         super(bindingComponent, roots[0], 0, (TextView) bindings[2], (BookImageView) bindings[0], (TextView) bindings[1]);
         
         this.author.setTag(null);
         this.bookImage.setTag(null);
         this.bookName.setTag(null);
        // Records this binding on the root views so that a later bind call on them can find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x1 under the lock, because executeBindings may read and clear the
            // flags from another thread.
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
        // Swaps the flags to zero under the lock. That is all a pass does here, since the layout
        // has no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
