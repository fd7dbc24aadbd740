/*
 * Concrete binding for the sex item layout. It maps a single slot and keeps only a dirty-flag
 * word, which binding passes clear without touching the text view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWriterSexItemBindingImpl extends ViewWriterSexItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewWriterSexItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // One slot, found without an id table because sViewsWithIds is null.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
    }
    private ViewWriterSexItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The text view comes from slot 0 and views[0] is passed as the root.
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[0]
            );
        // Drops the tag that marked this view for mapBindings.
        this.tvMale.setTag(null);
        setRootTag(views);
        // Leaves a pass pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag while holding the lock that hasPendingBindings and executeBindings
            // also take.
            mDirtyFlags = 0x1L;
        }
        // Schedules a later pass.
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
            // Every id is reported as accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the pending state atomically. The copied flags are not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
