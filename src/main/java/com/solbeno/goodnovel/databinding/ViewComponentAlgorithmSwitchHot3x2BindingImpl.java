/*
 * Binds a five-view layout that declares no variables, so the binding only has to track one dirty
 * flag. The public constructor gathers the tagged views into an array. The private constructor
 * casts each slot to its typed field and clears its tag, then calls invalidateAll to mark the
 * binding dirty and request a rebind. executeBindings later clears the flag without changing any
 * view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentAlgorithmSwitchHot3x2BindingImpl extends ViewComponentAlgorithmSwitchHot3x2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before invalidateAll
     * runs; it is then 0x1 until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ViewComponentAlgorithmSwitchHot3x2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 5 is the size of the array that mapBindings fills. Its slots 0 to 4 must match the
        // casts in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private ViewComponentAlgorithmSwitchHot3x2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is titleParent, 1 tabLayout, 2 recyclerView, 3 switchStatus and 4 spaceLine. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.solbeno.goodnovel.view.SwitchStatusView) bindings[3]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[1]
            , (com.solbeno.goodnovel.view.StoreAlgorithmTopView) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.spaceLine.setTag(null);
        this.switchStatus.setTag(null);
        this.tabLayout.setTag(null);
        this.titleParent.setTag(null);
        // Links this binding to the root view so that a later bind on that view finds it.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so the id and value are ignored and true is returned for
            // any input.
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
