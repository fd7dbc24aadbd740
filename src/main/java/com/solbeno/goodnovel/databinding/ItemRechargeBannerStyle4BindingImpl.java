/*
 * Builds the concrete binding for item_recharge_banner_style4 from a single root view. The
 * constructor first calls mapBindings, which walks the tree and fills an 11-slot array using the
 * static id table. It then casts each slot into the superclass constructor and marks the binding
 * dirty. The layout declares no variables or observables, so the rebind cycle started by
 * invalidateAll has no view updates to apply. That cycle only moves mDirtyFlags between 1 and 0,
 * which is what hasPendingBindings reports.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class ItemRechargeBannerStyle4BindingImpl extends ItemRechargeBannerStyle4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these run 1 to 10 and the length passed to mapBindings is 11. For example,
        // R.id.awardBouns maps to 10, so bindings[10] becomes the first superclass argument,
        // awardBouns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dayBonus, 1);
        sViewsWithIds.put(R.id.bannerTip, 2);
        sViewsWithIds.put(R.id.totalCoinsLayout, 3);
        sViewsWithIds.put(R.id.bonus, 4);
        sViewsWithIds.put(R.id.rechargeArrow, 5);
        sViewsWithIds.put(R.id.getCoinsBouns, 6);
        sViewsWithIds.put(R.id.bonusRate, 7);
        sViewsWithIds.put(R.id.rechargeMoney, 8);
        sViewsWithIds.put(R.id.totalCoins, 9);
        sViewsWithIds.put(R.id.awardBouns, 10);
    }
    /**
     * The root LinearLayout, taken from slot 0; no public field exposes it, so callers reach it
     * through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRechargeBannerStyle4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes one root view, whereas the other bindings in this package take an array of roots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRechargeBannerStyle4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which agrees with onFieldChange ignoring
        // every change. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds the
        // same binding.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point. This call
        // narrows it to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables whose changes need separate
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings runs, and again after
            // each later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing anything, since the layout
        // has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the same lock as invalidateAll keeps a
        // concurrent invalidation from being lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
