/*
 * Concrete binding for view_unlock_recharge. At construction it walks the inflated tree once and
 * uses a table from view id to slot number to gather the root and fourteen id'd children into an
 * array, whose slots then fill the superclass fields. The layout declares no variables and no
 * observed fields, so the binding cycle is only dirty-flag bookkeeping. Construction marks the
 * binding dirty and requests a rebind, and executeBindings just clears the flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewUnlockRechargeBindingImpl extends ViewUnlockRechargeBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings index read in the constructor; slot 0 is
        // left for the root, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coinsLayout, 1);
        sViewsWithIds.put(R.id.coins, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.recharge_tips, 4);
        sViewsWithIds.put(R.id.recharge_free_bonus, 5);
        sViewsWithIds.put(R.id.recharege, 6);
        sViewsWithIds.put(R.id.shadowlayout2, 7);
        sViewsWithIds.put(R.id.coinsLayout1, 8);
        sViewsWithIds.put(R.id.coins1, 9);
        sViewsWithIds.put(R.id.tvCoins1, 10);
        sViewsWithIds.put(R.id.recharge_tips1, 11);
        sViewsWithIds.put(R.id.recharge_free_bonus1, 12);
        sViewsWithIds.put(R.id.recharege1, 13);
        sViewsWithIds.put(R.id.moreRecharge, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewUnlockRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 15 slots: the root at index 0 plus the fourteen id entries at 1 through 14.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewUnlockRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 0 matches onFieldChange never observing anything.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[14]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[6]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[13]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[5]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout set on the root, then setRootTag records this binding on the
        // root so a later bind() on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing that can be dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings resets the flag to 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values flow into views, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
