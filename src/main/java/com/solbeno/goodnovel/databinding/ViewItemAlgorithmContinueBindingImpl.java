/*
 * Concrete binding for the continue item layout. It finds all four views by their binding tags,
 * since no id table is built. mapBindings fills a four-slot array from the roots, the constructor
 * casts the slots into the parent's fields and clears each view's tag, and the binding then tags
 * the roots with itself. invalidateAll, hasPendingBindings and executeBindings share one
 * synchronized dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemAlgorithmContinueBindingImpl extends ViewItemAlgorithmContinueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is reached through its tag, not through an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ViewItemAlgorithmContinueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, one for each tagged view; there is no separate root slot beyond these.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemAlgorithmContinueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots
            , Object[] bindings) {
        // Slot 0 is the cover, so the first tagged view becomes bookCover.
        super(bindingComponent, roots[0], 0
                , (com.solbeno.goodnovel.view.BookImageView) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // All four views were located by tag, so each tag is cleared once the fields hold the
        // views.
        this.bookCover.setTag(null);
        this.bookName.setTag(null);
        this.bookScore.setTag(null);
        this.bookUpdate.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 makes hasPendingBindings true until the scheduled pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, resetting the flags is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
