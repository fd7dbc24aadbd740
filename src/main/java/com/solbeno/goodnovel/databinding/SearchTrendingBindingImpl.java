/*
 * Concrete binding for search_trending, built from an array of top-level roots instead of a single
 * root view. mapBindings walks the roots and fills two slots, with the title in slot 0 and the
 * FlowLayout in slot 1. Because sViewsWithIds is null, both views are found by their binding tags,
 * not by id. There are no variables, so invalidation and execution only manage the one dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.view.FlowLayout;

public class SearchTrendingBindingImpl extends SearchTrendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left null because no view is looked up by id; both slots are filled from tags.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so that a binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;
    public SearchTrendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private SearchTrendingBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first of the top-level roots is passed as the binding's root view.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[0]
            , (FlowLayout) bindings[1]
            );
        // Both views carried binding tags for mapBindings. These are cleared before setRootTag
        // attaches this binding to every root.
        this.title.setTag(null);
        this.trendingFlow.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there is nothing to track apart from the initial bind.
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
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock pairs with the locked write in invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
