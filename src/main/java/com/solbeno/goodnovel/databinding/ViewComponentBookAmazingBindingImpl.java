/*
 * Casts the four tagged views of the book-amazing layout into the parent class's fields and keeps
 * a single dirty flag, because no variables are declared. Construction maps the views, clears
 * their tags, tags the root and calls invalidateAll, which schedules a rebind. When that rebind
 * runs, executeBindings sets the flag back to 0.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentBookAmazingBindingImpl extends ViewComponentBookAmazingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Is -1 until the constructor calls invalidateAll, 0x1 while a rebind is pending, and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewComponentBookAmazingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has four slots, indexed 0 to 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ViewComponentBookAmazingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is titleParent, 1 recyclerView, 2 switchStatus, 3 spaceLine; reordering the
        // layout's tags would break these casts.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.solbeno.goodnovel.view.SwitchStatusView) bindings[2]
            , (com.solbeno.goodnovel.view.StoreAlgorithmTopView) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.spaceLine.setTag(null);
        this.switchStatus.setTag(null);
        this.titleParent.setTag(null);
        // Ties the root to this binding for later lookups through bind.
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
            // Any nonzero value, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
