/*
 * Builds the bulk-order binding from an inflated tree. mapBindings fills an 11-slot array using
 * the id map, and the constructor hands the slots to the parent in field order, keeping the root
 * RelativeLayout itself. A synchronized dirty-flag long links invalidateAll, hasPendingBindings
 * and executeBindings. setVariable accepts one id and forwards it to setBulkOrderViewModel, which
 * stores the model and writes to no view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityBulkOrderBindingImpl extends ActivityBulkOrderBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id its array slot from 1 to 10; slot 0 holds the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.tvMsg, 2);
        sViewsWithIds.put(R.id.tvTopCoins, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tvCoins, 5);
        sViewsWithIds.put(R.id.tvCoinsTip, 6);
        sViewsWithIds.put(R.id.tvBonus, 7);
        sViewsWithIds.put(R.id.tvBonusTip, 8);
        sViewsWithIds.put(R.id.shadowLayout, 9);
        sViewsWithIds.put(R.id.tvBuyMore, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityBulkOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ten id entries plus index 0 for the root, so every index cast below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBulkOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; for example bindings[4] becomes recyclerView and
        // bindings[1] titleCommonView, matching the id map.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no id entry, so it is read from slot 0 and kept in this class instead of
        // the parent.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root view.
        this.rootLayout.setTag(null);
        // Records this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // Starts dirty so the first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending, because only the whole long is ever tested or
                // cleared.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock shared with invalidateAll and executeBindings so a value
            // written on another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false and leaves the binding as it was.
        if (9 == variableId) {
            setBulkOrderViewModel((com.solbeno.goodnovel.viewmodels.BulkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulkOrderViewModel(@Nullable com.solbeno.goodnovel.viewmodels.BulkOrderViewModel BulkOrderViewModel) {
        // Only the reference is kept; no rebind is requested.
        this.mBulkOrderViewModel = BulkOrderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so an invalidation that arrives
        // afterwards stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
