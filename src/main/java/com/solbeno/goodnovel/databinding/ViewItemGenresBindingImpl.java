/*
 * Binds the genre item layout, which has several top-level views, so this class works on an array
 * of roots rather than a single root. No variable or expression is bound. The constructor stores
 * the three views and clears their binding tags, and executeBindings only zeroes the dirty flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemGenresBindingImpl extends ViewItemGenresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by resource id; all three slots come from binding tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ViewItemGenresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: 0 is the image, 1 the name text and 2 the count text.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemGenresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, although the whole array is still tagged
        // below.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[0]
        );
        this.bookCount.setTag(null);
        this.bookName.setTag(null);
        this.ivGenresImage.setTag(null);
        // Tags every root in the array, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no model variable to track separately.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags are never read. Zeroing mDirtyFlags is all that ends a pending bind
            // here.
            mDirtyFlags = 0;
        }
    }
}
