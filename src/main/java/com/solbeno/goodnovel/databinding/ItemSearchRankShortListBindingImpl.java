/*
 * Concrete binding for a layout whose top-level views arrive as an array, holding one
 * SearchRankListTitleItemView. There is no id table, so mapBindings fills a one-slot array from
 * the roots, and slot 0 becomes rankShortTitle. The constructor then resets that view's tag, tags
 * the roots and queues a first rebind. With no variables or observed fields, mDirtyFlags only
 * marks that a rebind is pending.
 */
package com.solbeno.goodnovel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchRankShortListBindingImpl extends ItemSearchRankShortListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no view is looked up by id; only views the library already tracks land in the
        // array.
        sViewsWithIds = null;
    }

    public ItemSearchRankShortListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // 1 is the slot count, for the single title view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchRankShortListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, while setRootTag below receives the whole roots
        // array.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.search.SearchRankListTitleItemView) bindings[0]
            );
        // The mapped view's tag is reset to null once it has been placed in the field.
        this.rankShortTitle.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id is reported as set without being stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
