/*
 * Concrete binding for view_mine_secondary_card that locates its four views once and has nothing
 * to bind afterward. mapBindings fills a five-slot array from the view tree using sViewsWithIds.
 * The private constructor reorders those slots into the parent's fields, then flags the binding
 * dirty. The rebind methods meet only through mDirtyFlags, guarded by this object's monitor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewMineSecondaryCardBindingImpl extends ViewMineSecondaryCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ids take slots 1 to 4, and mapBindings below is given a size of
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondaryCardTipsTv, 1);
        sViewsWithIds.put(R.id.secondaryCard, 2);
        sViewsWithIds.put(R.id.secondaryCardTipsIv, 3);
        sViewsWithIds.put(R.id.secondaryCardVip, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMineSecondaryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private ViewMineSecondaryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Reorders slots into parameter order: secondaryCard from 2, secondaryCardTipsIv from 3,
        // secondaryCardTipsTv from 1, secondaryCardVip from 4. Swapping the two SuperButton
        // indexes would still compile but bind the wrong view.
        super(bindingComponent, views[0], 0
            , (com.solbeno.goodnovel.view.SuperButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root once all views are found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view can return it.
        setRootTag(views);
        // Starts dirty, so a first pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no separate variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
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
            // No views change here; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
