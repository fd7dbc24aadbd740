/*
 * Builds the icon item binding with both views found by their layout tags, since no id table is
 * given. It clears those tags, registers on the roots and marks itself dirty. Rebinding only
 * resets the flags because nothing is bound.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewIconItemBindingImpl extends ViewIconItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set, so the binding is pending until the first rebind pass.
     */
    private long mDirtyFlags = -1L;
    public ViewIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots filled by tag: the image in slot 0 and the message text in slot 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewIconItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (TextView) bindings[1]);

        // Frees both views' tag slots once mapping has read them.
        this.imageView.setTag(null);
        this.tvMsg.setTag(null);

        setRootTag(roots);

        // Sets one dirty bit and requests a rebind, which leaves the views unchanged.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
