/*
 * Connects a layout holding two TabLayout views to the data-binding runtime without binding any
 * variables or expressions. The public constructor finds both views across the root array and
 * hands them to the private one. That constructor clears their tags, tags the roots with this
 * binding and marks it dirty. executeBindings then only resets the flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public class ViewCustomTabBindingImpl extends ViewCustomTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewCustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots with no id table, so both views are found by their layout tags:
        // customTabLayout lands in index 0 and systemTabLayout in index 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private ViewCustomTabBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (TabLayout) bindings[0], (TabLayout) bindings[1]);

        // Clears the binding tags read during mapping so the views' own tag slots are free for
        // other use.
        customTabLayout.setTag(null);
        systemTabLayout.setTag(null);

        // Tags every root view with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(roots);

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
        // Accepts any variable id and stores nothing, so the value has no effect on the tabs.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
