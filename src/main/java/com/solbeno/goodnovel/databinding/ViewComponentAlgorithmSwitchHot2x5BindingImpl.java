/*
 * Binds the hot2x5 layout from a single root view, finding its five child views by resource id and
 * keeping the root itself as a RelativeLayout. The constructor maps six slots, passes slots 1 to 5
 * to the parent's fields, keeps slot 0, clears the root's tag and marks the binding dirty.
 * executeBindings only clears the flag, since no variables or observed fields exist.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewComponentAlgorithmSwitchHot2x5BindingImpl extends ViewComponentAlgorithmSwitchHot2x5Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id listed here is found anywhere in the tree and stored at its slot, so
        // title_parent goes to 1 and spaceLine to 5; slot 0 stays for the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_parent, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.switchStatus, 4);
        sViewsWithIds.put(R.id.spaceLine, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewComponentAlgorithmSwitchHot2x5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewComponentAlgorithmSwitchHot2x5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.solbeno.goodnovel.view.SwitchStatusView) bindings[4]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[2]
            , (com.solbeno.goodnovel.view.StoreAlgorithmTopView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so it is the only view whose tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
