/*
 * Concrete binding for the tags item layout. It maps two slots: a text view handed to the parent
 * class and an image view kept privately. A dirty-flag word under this object's lock records
 * pending passes, and those passes update neither view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWriterTagsItemBindingImpl extends ViewWriterTagsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ViewWriterTagsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Two slots, both found by tag because no id table is given.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private ViewWriterTagsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The text view comes from slot 0, and views[0] is passed as the root.
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tags used to locate both views once they are stored.
        this.mboundView1.setTag(null);
        this.tvMale.setTag(null);
        setRootTag(views);
        // Starts with a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the single flag, replacing any earlier value.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass for later.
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
            // Reports success for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so hasPendingBindings reports false
            // once this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
