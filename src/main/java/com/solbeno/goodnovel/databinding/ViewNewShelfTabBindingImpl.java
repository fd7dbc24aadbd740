/*
 * Implements the shelf-tab binding with no variables or expressions, so its only binding state is
 * a dirty flag. The public constructor maps the root views into a one-slot array. The private
 * constructor puts slot 0, the TabLayout, into the base field, retags the roots and marks the
 * binding dirty. executeBindings, hasPendingBindings and invalidateAll each read or write
 * mDirtyFlags while holding the binding's own lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public class ViewNewShelfTabBindingImpl extends ViewNewShelfTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set (-1), so a rebind is pending before executeBindings first runs; 0
     * means clean.
     */
    private long mDirtyFlags = -1L;

    public ViewNewShelfTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot, because the only mapped view is the root TabLayout itself; it has no included
        // layouts and no id table.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Called after the lock is released; it schedules executeBindings instead of running it
        // inline.
        this.requestRebind();
    }

    private ViewNewShelfTabBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (TabLayout)bindings[0]);
        // Clears the plain tag left over from mapping, then setRootTag records this binding on the
        // roots.
        this.customTabLayout.setTag((Object)null);
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are bound here, so every id is accepted and its value ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
