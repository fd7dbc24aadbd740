/*
 * Ties the five views of the choice3x2 layout, passed in as an array of roots, to the parent's
 * fields and keeps a dirty flag with nothing to compute. Every view is found by binding tag, since
 * no id map is given, in slot order: title, tab list, recycler list, switch status, space line.
 * Construction clears the tags, sets the flag and requests a rebind; executeBindings only resets
 * the flag to 0.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewComponentAlgorithmSwitchChoice3x2BindingImpl extends ViewComponentAlgorithmSwitchChoice3x2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewComponentAlgorithmSwitchChoice3x2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five is the slot count: the private constructor reads bindings[0] through bindings[4].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewComponentAlgorithmSwitchChoice3x2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the local field count passed up is 0, so a change
        // notice never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flag is the whole rebind, and hasPendingBindings
            // reads false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
