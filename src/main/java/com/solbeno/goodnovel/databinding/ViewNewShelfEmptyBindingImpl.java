/*
 * Completes the empty-shelf binding, whose root StatusView is its only view, so no id map is
 * needed. mapBindings fills a one-slot array, and the private constructor passes that slot to the
 * superclass as statusView. An initial bind pass is scheduled but updates nothing; mDirtyFlags
 * only records whether it is pending.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewNewShelfEmptyBindingImpl extends ViewNewShelfEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the root is the only view needed, and mapBindings places it in slot 0
        // without an id entry.
        sViewsWithIds = null;
    }

    public ViewNewShelfEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 1 slot: just the root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ViewNewShelfEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0] is both the binding's root and the statusView field.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.StatusView) bindings[0]
            );
        // Clears the root's mapping tag through the inherited field.
        this.statusView.setTag(null);
        // Stores this binding on the root views for later lookup.
        setRootTag(roots);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it here.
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
            // Ignores both arguments and reports true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the StatusView is not touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
