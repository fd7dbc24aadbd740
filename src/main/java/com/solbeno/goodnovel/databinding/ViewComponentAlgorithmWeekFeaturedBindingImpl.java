/*
 * Fills the four fields of the week-featured binding from the views tagged in its layout, and
 * follows a minimal dirty-flag cycle because the layout declares no variables. The constructor
 * maps the views, clears their tags, marks the binding as dirty and requests a rebind.
 * executeBindings only resets the flag to zero.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentAlgorithmWeekFeaturedBindingImpl extends ViewComponentAlgorithmWeekFeaturedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Is -1 before construction ends, 0x1 after invalidateAll, and 0 once executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    public ViewComponentAlgorithmWeekFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots; each index must match a cast in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ViewComponentAlgorithmWeekFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to fields as follows: 0 titleParent, 1 recyclerView, 2 switchStatus, 3
        // spaceLine.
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
        // Tags the root so that a later bind on the same view returns this binding.
        setRootTag(roots);
        // Runs last, after every field is set, so that a scheduled rebind never sees unset fields.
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
            // No variables exist, so the value is dropped and true is returned.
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
