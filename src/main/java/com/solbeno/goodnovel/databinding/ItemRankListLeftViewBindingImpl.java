/*
 * Binds the rank-list left item, which declares no variables, so binding is just dirty-flag
 * tracking. mapBindings fills two slots. The root LinearLayout takes slot 0, and genresName takes
 * slot 1 via sViewsWithIds. invalidateAll sets the dirty bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ItemRankListLeftViewBindingImpl extends ItemRankListLeftViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 here must match bindings[1] in the constructor.
        sViewsWithIds.put(R.id.genresName, 1);
    }

    /**
     * All bits set at start, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public ItemRankListLeftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: the root LinearLayout at 0 and genresName at 1.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ItemRankListLeftViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout-supplied tag on the root once mapBindings has found it.
        this.llRootView.setTag(null);
        // Links the roots to this binding so that a later lookup on them returns this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone marks the whole binding dirty; there are no other fields to track.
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
        // Reports any variable as set even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
