/*
 * Connects the five views of the best2x3 layout to the parent binding's fields and runs a
 * dirty-flag cycle with no data behind it. With no id map, all five views are found through their
 * binding tags; slot 0 is the title view, then the tab list, the recycler list, the switch status
 * and the space line. The constructor clears their tags, marks the binding dirty and requests a
 * rebind, which executeBindings later answers by clearing the flag.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewComponentAlgorithmSwitchBest2x3BindingImpl extends ViewComponentAlgorithmSwitchBest2x3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewComponentAlgorithmSwitchBest2x3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots means indices 0 to 4; with sViewsWithIds null, any view without a binding tag
        // gets no slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewComponentAlgorithmSwitchBest2x3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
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
        // No variables exist in this binding, so nothing is stored and the result is true for
        // every id.
        boolean variableSet = true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
