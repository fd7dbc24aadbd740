/*
 * Connects the book-rank item layout to the four views its base binding exposes. The constructor
 * lets mapBindings fill a four-slot array from the view tree, casts slots 0 to 3 into the base
 * fields, clears their tags and marks the whole binding dirty. The dirty-flag field, guarded by
 * the instance lock, links invalidateAll, hasPendingBindings and executeBindings, and
 * executeBindings resets it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemBookRankBindingImpl extends ViewItemBookRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1, all bits set, so a fresh binding reports pending work. invalidateAll narrows
     * it to bit 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ViewItemBookRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots are used, as the casts in the private constructor show: image at 0,
        // imgRankTag at 1, bookName at 2 and tipFlowLayout at 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemBookRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[2]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[3]
            );
        this.bookName.setTag(null);
        this.image.setTag(null);
        this.imgRankTag.setTag(null);
        this.tipFlowLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
